// Replacement for ExoPlayer's simple cache on a folder: getCacheSpace() gives the bytes the folder
// holds now.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;

public class SimpleCache {
    private final File dir;

    /**
     * Ignores the evictor and provider, so unlike ExoPlayer's cache nothing is ever evicted or
     * indexed.
     */
    public SimpleCache(File dir, LeastRecentlyUsedCacheEvictor evictor, ExoDatabaseProvider databaseProvider) {
        this.dir = dir;
        dir.mkdirs();
    }

    public long getCacheSpace() {
        return size(dir);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
