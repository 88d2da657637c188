// Stand-in for Facebook Audience Network's native ad. No ad service is reached: a load answers
// its listener on the main thread, loaded when the placement id is non-empty, else with an error.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reaches no ad network, unlike the library: the outcome depends only on whether the placement
     * id is non-empty.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId != null && !placementId.isEmpty()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public void destroy() {
    }
}
