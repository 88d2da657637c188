// Replacement for ExoPlayer's least-recently-used cache evictor: holds the byte budget.
package com.google.android.exoplayer2.upstream.cache;

/**
 * Only stores the budget and evicts nothing, unlike ExoPlayer.
 */
public class LeastRecentlyUsedCacheEvictor {
    final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
