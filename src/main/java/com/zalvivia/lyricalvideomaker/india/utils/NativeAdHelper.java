/*
 * Connects a Facebook native ad to a layout. The listener is set first and the load is started
 * afterwards, so the load result always finds a listener. Only a successful load acts: the
 * rendered view is added to the container. Errors, clicks, media downloads and impressions are
 * ignored.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdHelper {
    /**
     * Loads the Facebook ad and puts its view into the container once loaded. On error the
     * container stays empty.
     */
    public static void showNativeAd(final Context context, final NativeAdLayout container, final NativeAd nativeAd) {
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Adds the view without replacing anything, so loading into a container that
                // already has a child leaves two children.
                container.addView(NativeAdView.render(context, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Must come after setAdListener, so the load result reaches the listener set above.
        nativeAd.loadAd();
    }
}
