// Stand-in for AdMob's unified native ad: its assets, null where the ad has none.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final NativeAd.Image icon;
    private final String price;
    private final Double starRating;
    private final String store;
    private final String advertiser;

    public UnifiedNativeAd(String headline, String body, String callToAction, Drawable icon, String price,
                           Double starRating, String store, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new NativeAd.Image(icon);
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    /**
     * Releases nothing here, unlike AdMob's destroy.
     */
    public void destroy() {
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    /**
     * Always a fresh controller reporting no video, whatever the ad holds.
     */
    public VideoController getVideoController() {
        return new VideoController();
    }

    /** Receives a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
