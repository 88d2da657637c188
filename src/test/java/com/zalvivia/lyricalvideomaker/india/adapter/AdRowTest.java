/*
 * Tests the ad row at index 0 of the saved-video list against ad configs served at
 * "ads/com.facebook.ads". Each adRow call starts a new MainActivity, which sends two requests, so
 * settle(before, 2) covers both. A shown AdMob ad adds one child with its headline to the first
 * container, and a Facebook ad adds one rendered child to the second. A config that shows nothing
 * is detected by waiting on the request count, because no child ever appears.
 */
package com.zalvivia.lyricalvideomaker.india.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chirag.prophotovideomaker.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalvivia.lyricalvideomaker.india.ServerTest;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdRowTest extends ServerTest {
    /**
     * The package segment the app requests in this environment; replies registered under another
     * path get a 404.
     */
    private static final String ADS = "ads/com.facebook.ads";

    /** Starts the main screen with this ad config and returns the ad row's two containers. */
    private ViewGroup[] adRow(int code, String adsJson) {
        reply(ADS, code, adsJson);
        RecyclerView list = start().findViewById(R.id.video_list);
        View row = list.getChildAt(0);
        return new ViewGroup[] {row.findViewById(R.id.fl_adplaceholder), row.findViewById(R.id.fb_native_ad_container)};
    }

    private static String ad(int status, int type, String admobId, String facebookId) {
        // Builds a one-element JSON array with AdItem's keys; for example, ad(0, 1, "", "p") gives
        // status 0, adType 1 and an empty AdMob id.
        return "[{\"status\":" + status + ",\"adType\":" + type + ",\"admobId\":\"" + admobId + "\",\"facebookId\":\"" + facebookId + "\"}]";
    }

    @Test
    public void adTypesShowTheirAds() {
        // Type 0 with both ids: the AdMob ad is shown, with the unit id as its headline, and the
        // Facebook container stays empty.
        ViewGroup[] admob = adRow(200, ad(0, 0, "unit-1", "placement-1"));
        waitFor(() -> admob[0].getChildCount() == 1);
        assertEquals("unit-1", ((TextView) admob[0].findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(0, admob[1].getChildCount());

        // Type 0 with an empty AdMob id: AdMob gives nothing and the Facebook fallback fills the
        // second container.
        ViewGroup[] fallback = adRow(200, ad(0, 0, "", "placement-1"));
        waitFor(() -> fallback[1].getChildCount() == 1);
        assertEquals(0, fallback[0].getChildCount());

        int before = server.getRequestCount();
        // Type 1 has no fallback, so an empty AdMob id leaves both containers empty.
        ViewGroup[] admobOnly = adRow(200, ad(0, 1, "", "placement-1"));
        settle(before, 2);
        assertEquals(0, admobOnly[0].getChildCount() + admobOnly[1].getChildCount());

        // Type 2 ignores the AdMob id, and the rendered Facebook view reads "Ad: " followed by the
        // placement id.
        ViewGroup[] facebook = adRow(200, ad(0, 2, "unit-1", "placement-2"));
        waitFor(() -> facebook[1].getChildCount() == 1);
        assertEquals("Ad: placement-2", ((TextView) facebook[1].getChildAt(0)).getText().toString());
        assertEquals(0, facebook[0].getChildCount());
    }

    @Test
    public void otherRepliesShowNothing() {
        // A hiding status of 1, an unknown type 3, a server error and an empty array must each
        // leave both containers empty.
        String[][] replies = {{"200", ad(1, 0, "unit-1", "placement-1")}, {"200", ad(0, 3, "unit-1", "placement-1")}, {"500", ""}, {"200", "[]"}};
        for (String[] reply : replies) {
            int before = server.getRequestCount();
            ViewGroup[] row = adRow(Integer.parseInt(reply[0]), reply[1]);
            settle(before, 2);
            // The JSON is the assertion message, so a failure names the reply that caused it.
            assertEquals(reply[1], 0, row[0].getChildCount() + row[1].getChildCount());
        }

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, canLoadAds is false and only one of the two requests reaches the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = server.getRequestCount();
        adRow(200, ad(0, 0, "unit-1", "placement-1"));
        settle(before, 1);
        assertEquals(before + 1, server.getRequestCount());
    }

    /**
     * Inflates the ad layout and calls the adapter's populate method directly, with no activity or
     * network involved; an empty list is enough for this.
     */
    private UnifiedNativeAdView populate(UnifiedNativeAd nativeAd) {
        Context context = RuntimeEnvironment.getApplication();
        UnifiedNativeAdView view = LayoutInflater.from(context).inflate(R.layout.ad_creation, null).findViewById(R.id.unified);
        new SavedVideoAdapter(context, new ArrayList<>()).populateUnifiedNativeAdView(nativeAd, view);
        return view;
    }

    @Test
    public void nativeAdViewShowsOrHidesEachAsset() {
        ColorDrawable icon = new ColorDrawable();
        // All assets given: each text is visible with its value, the icon drawable is the same
        // object, and the stars show 4.0.
        UnifiedNativeAdView full = populate(new UnifiedNativeAd("Head", "Body", "Install", icon, "Free", 4.0, "Store", "Maker"));
        String[] texts = {"Head", "Body", "Install", "Free", "Store", "Maker"};
        int[] textIds = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_advertiser};
        for (int i = 0; i < texts.length; i++) {
            TextView text = full.findViewById(textIds[i]);
            assertEquals(texts[i], text.getText().toString());
            assertEquals(View.VISIBLE, text.getVisibility());
        }
        assertSame(icon, ((ImageView) full.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals(4.0f, ((RatingBar) full.findViewById(R.id.ad_stars)).getRating(), 0f);

        // Only the headline is given: body, call-to-action, stars and advertiser become INVISIBLE
        // and keep their space, while the icon, price and store become GONE.
        UnifiedNativeAdView empty = populate(new UnifiedNativeAd("Head", null, null, null, null, null, null, null));
        int[] hiddenIds = {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser};
        int[] hidden = {View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.INVISIBLE, View.INVISIBLE};
        for (int i = 0; i < hiddenIds.length; i++) {
            assertEquals(hidden[i], empty.findViewById(hiddenIds[i]).getVisibility());
        }
    }
}
