/*
 * Runs when an AdMob native ad requested for a row fails to load, and shows a Facebook native ad
 * in the same row instead, built from the item's Facebook id.
 */
package com.zalvivia.lyricalvideomaker.india.adapter;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdListener;
import com.zalvivia.lyricalvideomaker.india.model.AdItem;

// Falls back to a Facebook native ad when the AdMob ad fails to load.
class AdLoadFailureListener extends AdListener {
    final AdItem item;
    final AdsDataCallback callback;

    AdLoadFailureListener(AdsDataCallback callback, AdItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The adapter keeps one Facebook ad at a time, so the previous ad is destroyed and the
        // row's container is emptied before the new ad is shown.
        NativeAdBase previousAd = callback.adapter.facebookNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        SavedVideoAdapter adapter = callback.adapter;
        adapter.facebookNativeAd = new NativeAd(adapter.context, item.getFacebookId());
        callback.holder.facebookAdContainer.removeAllViews();
        adapter.showFacebookNativeAd(callback.holder, adapter.facebookNativeAd);
    }
}
