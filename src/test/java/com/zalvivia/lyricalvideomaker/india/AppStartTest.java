/*
 * Checks start-up behaviour of MyApplication under Robolectric, which creates the app before each
 * test. It covers three things: the API address and cache objects set at start; the wipe of a
 * cache file over budget; and where an opened notification leads. The cache test reruns onCreate
 * on the same app, and the notification test reads started intents from the app's shadow, one per
 * open.
 */
package com.zalvivia.lyricalvideomaker.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.zalvivia.lyricalvideomaker.india.activity.MainActivity;
import com.zalvivia.lyricalvideomaker.india.activity.SearchActivity;
import com.zalvivia.lyricalvideomaker.india.retrofit.ApiClient;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.URI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric has already created the app by the time this field is initialised, so the
     * statics set at start are readable here.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsApiAddressAndCache() throws Exception {
        URI address = URI.create(ApiClient.baseUrl);
        assertEquals("http", address.getScheme());
        // The host must resolve to a loopback address, so the default address never leaves the
        // device.
        assertTrue(InetAddress.getByName(address.getHost()).isLoopbackAddress());
        assertTrue(ApiClient.baseUrl.endsWith("/"));
        // statusUrl is baseUrl with "status/" appended; a base ending in "/api/" gives one ending
        // in "/api/status/".
        assertEquals(ApiClient.baseUrl + "status/", ApiClient.statusUrl);
        assertNotNull(MyApplication.videoCache);
        assertNotNull(MyApplication.cacheEvictor);
        assertNotNull(MyApplication.databaseProvider);
    }

    @Test
    public void cacheOverBudgetIsWipedAtStart() throws Exception {
        // A file of exactly cacheSize bytes survives a restart, while one byte more is deleted, so
        // the limit is inclusive. Both calls size the same file name.
        File under = cacheFile(MyApplication.cacheSize);
        assertTrue(under.exists());
        File over = cacheFile(MyApplication.cacheSize + 1);
        assertFalse(over.exists());
    }

    /**
     * setLength sizes the single cache file without writing any content. videoCache is cleared
     * before onCreate runs start-up again on the same process.
     */
    private File cacheFile(long bytes) throws Exception {
        File file = new File(app.getCacheDir(), "video.part");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        MyApplication.videoCache = null;
        app.onCreate();
        return file;
    }

    @Test
    public void openedNotificationRoutes() throws Exception {
        // A payload with a launch URL is opened as a plain VIEW intent with no MIME type. NEW_TASK
        // is required because the start comes from the Application, not an Activity.
        OneSignal.openNotification(new OSNotificationPayload("https://example.com/song", null));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/song"), view.getData());
        assertNull(view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With no URL but a catName in the extra data, the open goes to SearchActivity with the
        // name as "tag_search" and "notify" set to true.
        OneSignal.openNotification(new OSNotificationPayload(null, new JSONObject().put("catName", "Love")));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Love", search.getStringExtra("tag_search"));
        assertTrue(search.getBooleanExtra("notify", false));

        // An empty URL counts as no URL, and data without catName falls back to MainActivity, also
        // marked with "notify".
        OneSignal.openNotification(new OSNotificationPayload("", new JSONObject()));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("notify", false));

        // With neither a URL nor data, nothing is started, so the next started activity is null.
        OneSignal.openNotification(new OSNotificationPayload(null, null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
