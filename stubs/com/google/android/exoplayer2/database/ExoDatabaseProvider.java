// Stand-in for ExoPlayer's database provider, which the cache takes.
package com.google.android.exoplayer2.database;

import android.content.Context;

public class ExoDatabaseProvider {
    /**
     * Unlike ExoPlayer, opens no database.
     */
    public ExoDatabaseProvider(Context context) {
    }
}
