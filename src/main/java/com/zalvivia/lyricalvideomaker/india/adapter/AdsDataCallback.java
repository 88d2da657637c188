/*
 * Handles the response to the ads-settings request that SavedVideoAdapter.loadAdsData starts for
 * one ad row, and fills that row with an ad. Only the first item of a successful, non-empty body
 * is used, and only when its status is 0. Its ad type then picks one of three paths: an AdMob
 * native ad with a Facebook fallback (0), an AdMob ad alone (1), or a Facebook native ad (2).
 * Loaded ads are stored on the adapter, which holds at most one of each kind and destroys the old
 * one before storing the next.
 */
package com.zalvivia.lyricalvideomaker.india.adapter;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.chirag.prophotovideomaker.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalvivia.lyricalvideomaker.india.model.AdItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * holder is the row that started the request, and the ad is placed into it whenever the response
 * arrives.
 */
class AdsDataCallback implements Callback<List<AdItem>> {
    final SavedVideoAdapter adapter;
    final SavedVideoAdapter.VideoHolder holder;

    AdsDataCallback(SavedVideoAdapter adapter, SavedVideoAdapter.VideoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The adapter holds one AdMob ad, so the previous one is destroyed before this one replaces it.
     */
    private void showAdmobAd(SavedVideoAdapter.VideoHolder viewHolder, UnifiedNativeAd nativeAd) {
        if (adapter.unifiedNativeAd != null) {
            adapter.unifiedNativeAd.destroy();
        }
        adapter.unifiedNativeAd = nativeAd;
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(adapter.context).inflate(R.layout.ad_creation, null);
        adapter.populateUnifiedNativeAdView(nativeAd, relativeLayout.findViewById(R.id.unified));
        // Exceptions from swapping the view are caught, and getStackTrace neither prints nor logs
        // them.
        try {
            viewHolder.adPlaceholder.removeAllViews();
            viewHolder.adPlaceholder.addView(relativeLayout);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Takes the same steps as showAdmobAd. It is used for ad type 1, whose loader has no fallback.
     */
    private void showAdmobOnlyAd(SavedVideoAdapter.VideoHolder viewHolder, UnifiedNativeAd nativeAd) {
        if (adapter.unifiedNativeAd != null) {
            adapter.unifiedNativeAd.destroy();
        }
        adapter.unifiedNativeAd = nativeAd;
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(adapter.context).inflate(R.layout.ad_creation, null);
        adapter.populateUnifiedNativeAdView(nativeAd, relativeLayout.findViewById(R.id.unified));
        try {
            viewHolder.adPlaceholder.removeAllViews();
            viewHolder.adPlaceholder.addView(relativeLayout);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<List<AdItem>> call, Throwable t) {
        // A failed request changes nothing: the row keeps its current content and no retry is
        // made.
        t.getMessage();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<List<AdItem>> call, Response<List<AdItem>> response) {
        // A failed response, a null body or an empty list leaves the row as it is.
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
            AdItem adItem = response.body().get(0);
            if (adItem.getStatus() == 0) {
                // The three type checks are separate ifs on one value, so at most one branch runs,
                // and a type other than 0, 1 or 2 loads nothing.
                if (adItem.getAdType() == 0) {
                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(adapter.context, adItem.getAdmobId());
                    adLoaderBuilder.forUnifiedNativeAd(nativeAd -> showAdmobAd(holder, nativeAd));
                    NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                    VideoOptions.Builder videoOptionBuilder = new VideoOptions.Builder();
                    // Video creatives start muted.
                    videoOptionBuilder.setStartMuted(true);
                    adOptionsBuilder.setVideoOptions(videoOptionBuilder.build());
                    adLoaderBuilder.withNativeAdOptions(adOptionsBuilder.build());
                    // If this load fails, AdLoadFailureListener switches the row to a Facebook ad.
                    // Type 1 below uses an empty AdListener, so its failures show nothing.
                    adLoaderBuilder.withAdListener(new AdLoadFailureListener(this, adItem));
                    adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
                }
                if (adItem.getAdType() == 1) {
                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(adapter.context, adItem.getAdmobId());
                    adLoaderBuilder.forUnifiedNativeAd(nativeAd -> showAdmobOnlyAd(holder, nativeAd));
                    NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                    VideoOptions.Builder videoOptionBuilder = new VideoOptions.Builder();
                    videoOptionBuilder.setStartMuted(true);
                    adOptionsBuilder.setVideoOptions(videoOptionBuilder.build());
                    adLoaderBuilder.withNativeAdOptions(adOptionsBuilder.build());
                    adLoaderBuilder.withAdListener(new AdListener() {
                    });
                    adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
                }
                if (adItem.getAdType() == 2) {
                    NativeAdBase fbBase = adapter.facebookNativeAd;
                    if (fbBase != null) {
                        fbBase.destroy();
                    }
                    adapter.facebookNativeAd = new NativeAd(adapter.context, adItem.getFacebookId());
                    holder.facebookAdContainer.removeAllViews();
                    adapter.showFacebookNativeAd(holder, adapter.facebookNativeAd);
                }
            }
        }
    }
}
