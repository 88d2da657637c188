package com.zalvivia.lyricalvideomaker.india.utils;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdHelper {
    /**
     * Loads the Facebook ad and puts its view into the container once loaded. On error the
     * container stays empty.
     */
    public static void showNativeAd(final Context context, final NativeAdLayout container, final NativeAd nativeAd) {
        nativeAd.loadAd(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAdBase ad) {
                container.addView(NativeAdView.render(context, nativeAd));
            }

            @Override
            public void onError(NativeAdBase ad, String message) {
            }
        });
    }
}
