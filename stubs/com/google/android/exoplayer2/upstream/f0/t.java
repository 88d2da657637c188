// Replacement for ExoPlayer's least-recently-used cache evictor: holds the byte budget.
package com.google.android.exoplayer2.upstream.f0;

public class t {
    final long maxBytes;

    public t(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
