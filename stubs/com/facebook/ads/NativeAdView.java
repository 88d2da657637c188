// Stand-in for Facebook Audience Network's ad renderer: a plain view naming the placement.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    /**
     * Returns only a text view, not Audience Network's full ad template.
     */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Ad: " + nativeAd.placementId);
        return view;
    }
}
