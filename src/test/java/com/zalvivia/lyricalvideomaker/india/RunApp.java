/*
 * Runs the real start path and prints the main screen instead of asserting, so it fails only on a
 * timeout. Each category line shows the title and whether an image was set. Each saved-video line
 * shows either the ad row's content (AdMob headline, Facebook text or empty) or "video" with its
 * thumbnail state.
 */
package com.zalvivia.lyricalvideomaker.india;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chirag.prophotovideomaker.R;
import com.zalvivia.lyricalvideomaker.india.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does, against the backend stand-in (stubs/backend/serve.sh), and
 * prints the main screen row by row. Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        // RunApp does not extend ServerTest, so no test server is started and baseUrl keeps the
        // address set at app start.
        MainActivity activity = ServerTest.start();
        RecyclerView categories = activity.findViewById(R.id.category_list);
        RecyclerView videos = activity.findViewById(R.id.video_list);
        // Categories arrive asynchronously. The test waits up to 10 s for the first row, then one
        // more second so image loads and the ad reply can land.
        ServerTest.waitFor(() -> categories.getChildCount() > 0);
        ServerTest.idleFor(1000);
        System.out.println("Main screen\nCategories:");
        for (int i = 0; i < categories.getChildCount(); i++) {
            View row = categories.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.cat_title)).getText() + image(row.findViewById(R.id.cat_img)));
        }
        System.out.println("Saved videos:");
        for (int i = 0; i < videos.getChildCount(); i++) {
            View row = videos.getChildAt(i);
            // The ad row is recognised by the AdMob placeholder id, which video rows lack.
            boolean adRow = row.findViewById(R.id.fl_adplaceholder) != null;
            System.out.println("  " + (adRow ? adText(row) : "video" + image(row.findViewById(R.id.c_myImage))));
        }
    }

    private static String image(View view) {
        return ((ImageView) view).getDrawable() != null ? " [image set]" : " [no image]";
    }

    private static String adText(View row) {
        TextView headline = row.findViewById(R.id.ad_headline);
        ViewGroup facebook = row.findViewById(R.id.fb_native_ad_container);
        if (headline != null) {
            return "ad (AdMob): " + headline.getText();
        }
        // With no AdMob headline, the Facebook container's first child is read as a TextView, the
        // same shape AdRowTest checks for a loaded Facebook ad.
        return facebook.getChildCount() > 0 ? "ad (Facebook): " + ((TextView) facebook.getChildAt(0)).getText() : "ad row: empty";
    }
}
