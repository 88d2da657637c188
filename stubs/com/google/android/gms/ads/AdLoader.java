// Stand-in for AdMob's ad loader. No ad service is reached: a load answers on the main thread
// with a native ad whose headline is the ad unit id when that id is non-empty, else with
// onAdFailedToLoad(3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.onLoaded = builder.onLoaded;
        this.listener = builder.listener;
    }

    /**
     * The request is ignored; only the ad unit id decides the answer.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId, null, null, null, null, null, null, null));
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Options are dropped, unlike AdMob, where they shape the loaded ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
