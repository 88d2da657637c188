// Stand-in for Facebook Audience Network's load listener.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAdBase ad);

    void onError(NativeAdBase ad, String message);
}
