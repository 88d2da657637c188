/*
 * Lists saved videos in a RecyclerView with ad rows mixed in: a null path in videoPaths marks an
 * ad row (type 0), and any other entry marks a video row (type 1). Video rows show a Glide
 * thumbnail, open SaveVideoActivity on tap, and offer a delete button behind a confirm dialog that
 * removes both the file and the entry. Ad rows request ad settings through ApiClient, and
 * AdsDataCallback and AdLoadFailureListener then fill the row with an AdMob or Facebook native ad
 * using populateUnifiedNativeAdView and showFacebookNativeAd. The ads are kept in package-visible
 * fields so those classes can destroy the old ad before storing a new one.
 */
package com.zalvivia.lyricalvideomaker.india.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chirag.prophotovideomaker.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalvivia.lyricalvideomaker.india.activity.SaveVideoActivity;
import com.zalvivia.lyricalvideomaker.india.retrofit.ApiClient;
import com.zalvivia.lyricalvideomaker.india.utils.ConfigHelper;
import com.zalvivia.lyricalvideomaker.india.utils.NativeAdHelper;

import java.io.File;
import java.util.ArrayList;

public class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.VideoHolder> {
    /**
     * Package-private so that AdsDataCallback and AdLoadFailureListener can swap them, and at most
     * one ad of each kind is held at a time.
     */
    NativeAd facebookNativeAd;
    UnifiedNativeAd unifiedNativeAd;
    final Context context;
    /**
     * Held by reference, so removals in deleteItem also change the caller's list.
     */
    private final ArrayList<String> videoPaths;

    public SavedVideoAdapter(Context context, ArrayList<String> videoPaths) {
        this.context = context;
        this.videoPaths = videoPaths;
    }

    /**
     * Looks up all four views whatever layout was inflated, and onBindViewHolder uses only those
     * that belong to the row's type.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;
        private final ImageView deleteButton;
        final FrameLayout adPlaceholder;
        final NativeAdLayout facebookAdContainer;

        public VideoHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.c_myImage);
            this.deleteButton = view.findViewById(R.id.delete);
            this.adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
            this.facebookAdContainer = view.findViewById(R.id.fb_native_ad_container);
        }
    }

    private void openVideo(int position, View view) {
        Intent intent = new Intent(this.context, SaveVideoActivity.class);
        // Passes the file path under "videourl". CLEAR_TOP closes any activities above an existing
        // SaveVideoActivity in the task instead of stacking a new one on top.
        intent.putExtra("videourl", this.videoPaths.get(position));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
    }

    /**
     * "Yes" deletes the entry through deleteItem, and "NO" only dismisses the dialog. Tapping
     * outside the dialog also cancels it.
     */
    private void showDeleteDialog(final int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("Sure to Delete?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                deleteItem(dialogInterface, position);
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    final void showFacebookNativeAd(VideoHolder holder, NativeAd nativeAd) {
        NativeAdHelper.showNativeAd(this.context, holder.facebookAdContainer, nativeAd);
    }

    private void loadAdsData(VideoHolder holder) {
        // Sends the fixed string "com.facebook.ads" as the request argument, and the reply goes to
        // an AdsDataCallback bound to this holder.
        ApiClient.getApiService().getAdsData("com.facebook.ads").enqueue(new AdsDataCallback(this, holder));
    }

    /**
     * Registers every asset view with the ad view first, then fills each asset. A missing body,
     * call to action, star rating or advertiser is made INVISIBLE and keeps its space, while a
     * missing icon, price or store is made GONE. The view casts assume the ad layout's ids are a
     * TextView, Button, ImageView or RatingBar as used here.
     */
    final void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every asset view is registered and filled.
        unifiedNativeAdView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            // For video ads, the lifecycle callback only calls through to the base onVideoEnd.
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Ad rows load an ad when ConfigHelper allows it. They also load when this app is debuggable.
     */
    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            if (ConfigHelper.canLoadAds(this.context) || (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // A new ad request is made every time the ad row is bound, for example each time
                // it scrolls back into view.
                loadAdsData(holder);
            }
        } else if (viewType == 1) {
            // Glide loads directly from the path string and shows bg_card until the image is
            // ready.
            Glide.with(this.context).load(this.videoPaths.get(position)).placeholder(R.drawable.bg_card).into(holder.thumbnail);
            // Both listeners capture the position of this bind, not the holder's current one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVideo(position, view);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteDialog(position, view);
                }
            });
        }
    }

    /**
     * getItemViewType only returns 0 or 1, so this adapter's own view types never reach the
     * null-view branch.
     */
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate;
        if (viewType == 0) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_view, viewGroup, false);
        } else if (viewType != 1) {
            inflate = null;
        } else {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album, viewGroup, false);
        }
        return new VideoHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.videoPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, ["a.mp4", null, "b.mp4"] gives the types 1, 0, 1.
        if (this.videoPaths.get(position) != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Deletes the video file and removes its list entry. An out-of-range index is ignored, and the
     * list is still notified.
     */
    private void deleteItem(DialogInterface dialogInterface, int position) {
        try {
            if (this.videoPaths.size() > position) {
                // The result of File.delete is not checked, so the entry is removed even if the
                // file remains.
                new File(this.videoPaths.get(position)).delete();
                this.videoPaths.remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // notifyDataSetChanged rebinds every row, so positions captured by earlier binds line up
        // again with the shortened list, and ad rows request their ads again.
        notifyDataSetChanged();
    }
}
