package com.zalvivia.lyricalvideomaker.india.adapter;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdListener;
import com.zalvivia.lyricalvideomaker.india.model.AdItem;

// Falls back to a Facebook native ad when the AdMob ad fails to load.
class AdLoadFailureListener extends AdListener {
    final AdItem item;
    final AdsDataCallback outer;

    AdLoadFailureListener(AdsDataCallback callback, AdItem item) {
        this.outer = callback;
        this.item = item;
    }

    /**
     * On any AdMob error code, destroys the adapter's earlier Facebook ad. It then builds a new
     * one from this AdItem's Facebook id in the same holder's container.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        NativeAdBase previousAd = outer.adapter.facebookNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        SavedVideoAdapter adapter = outer.adapter;
        adapter.facebookNativeAd = new NativeAd(adapter.context, item.getFacebookId());
        outer.holder.facebookAdContainer.removeAllViews();
        adapter.showFacebookNativeAd(outer.holder, adapter.facebookNativeAd);
    }
}
