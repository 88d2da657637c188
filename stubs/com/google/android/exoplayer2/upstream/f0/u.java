// Replacement for ExoPlayer's simple cache on a folder: f() gives the bytes the folder holds now.
package com.google.android.exoplayer2.upstream.f0;

import java.io.File;

import e.c.b.a.g1.c_2;

public class u {
    private final File dir;

    public u(File dir, t evictor, c_2 databaseProvider) {
        this.dir = dir;
        dir.mkdirs();
    }

    public long f() {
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
