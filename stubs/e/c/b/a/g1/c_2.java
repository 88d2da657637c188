// Stand-in for ExoPlayer's database provider, which the cache takes.
package e.c.b.a.g1;

import android.content.Context;

public class c_2 {
    public c_2(Context context) {
    }
}
