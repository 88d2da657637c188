/*
 * Sets up process-wide services when the app starts and holds static helpers that other classes
 * read. onCreate runs AppInitializer, Firebase and the OneSignal push builder, and stores the
 * instance. It then creates one shared ExoPlayer SimpleCache over the cache directory, with an LRU
 * evictor and a database provider, and wipes that directory when the cache already holds more than
 * the 20971520-byte budget. Each getPart method returns one fixed character, and the others join a
 * few of them; AnalyticsApplication and setupBaseUrl concatenate these pieces into
 * ApiClient.baseUrl and statusUrl. Notification taps go through the inner NotificationHandler,
 * which opens a web link, a category search or the main screen.
 */
package com.zalvivia.lyricalvideomaker.india;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.FirebaseApp;
import com.zalvivia.lyricalvideomaker.AnalyticsApplication;
import com.zalvivia.lyricalvideomaker.india.activity.MainActivity;
import com.zalvivia.lyricalvideomaker.india.activity.SearchActivity;
import com.zalvivia.lyricalvideomaker.india.retrofit.ApiClient;
import com.zalvivia.lyricalvideomaker.india.utils.AppInitializer;
import com.zalvivia.lyricalvideomaker.india.utils.ConfigHelper;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsE;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import java.io.File;

import org.json.JSONObject;

public class MyApplication extends Application {
    /**
     * Byte budget for the LRU evictor: 20971520 is 20 × 1024 × 1024, that is 20 MiB.
     */
    public static Long cacheSize = 20971520L;
    /**
     * Set in onCreate, so it is null until onCreate has run; setupBaseUrl returns it.
     */
    public static MyApplication instance = null;
    /**
     * Static so every component shares one player cache. onCreate creates this field and the two
     * below only while they are still null, so a second onCreate in the same process reuses them.
     */
    public static SimpleCache videoCache = null;
    public static LeastRecentlyUsedCacheEvictor cacheEvictor = null;
    public static ExoDatabaseProvider databaseProvider = null;

    /**
     * The empty synchronized blocks in these one-character getters only take and release the class
     * lock that the method already holds. Each getter returns a constant string.
     */
    public static synchronized String getPartV() {
        synchronized (MyApplication.class) {
        }
        return "v";
    }

    public static synchronized String getPartW() {
        synchronized (MyApplication.class) {
        }
        return "w";
    }

    public static synchronized String getPartY() {
        synchronized (MyApplication.class) {
        }
        return "y";
    }

    /**
     * Returns instance, which is null if onCreate has not run yet. It writes ApiClient.baseUrl
     * from AnalyticsApplication.getFullKey and then derives statusUrl by appending "status/", so
     * statusUrl always matches the baseUrl set in the same call.
     */
    public static synchronized MyApplication setupBaseUrl() {
        MyApplication myApplication;
        synchronized (MyApplication.class) {
            myApplication = instance;
            ApiClient.baseUrl = AnalyticsApplication.getFullKey();
            ApiClient.statusUrl = ApiClient.baseUrl + "status/";
        }
        return myApplication;
    }

    /**
     * The inner block locks KeyPartsE.class, not MyApplication.class, while the method itself
     * holds the MyApplication class lock. It returns getPartV followed by getPartI.
     */
    public static synchronized String getKeyPrefix() {
        String stringBuilder;
        synchronized (KeyPartsE.class) {
            StringBuilder keyPrefixBuilder = new StringBuilder();
            keyPrefixBuilder.append(getPartV());
            keyPrefixBuilder.append(getPartI());
            stringBuilder = keyPrefixBuilder.toString();
        }
        return stringBuilder;
    }

    public static synchronized String getDot() {
        synchronized (MyApplication.class) {
        }
        return ".";
    }

    /**
     * Appends ConfigHelper.getKeyPart and then getPartS.
     */
    public static synchronized String getPathSuffix() {
        String sb;
        synchronized (MyApplication.class) {
            StringBuilder pathSuffixBuilder = new StringBuilder();
            pathSuffixBuilder.append(ConfigHelper.getKeyPart());
            pathSuffixBuilder.append(getPartS());
            sb = pathSuffixBuilder.toString();
        }
        return sb;
    }

    public static synchronized String getPartL() {
        synchronized (MyApplication.class) {
        }
        return "l";
    }

    public static synchronized String getPartU() {
        synchronized (MyApplication.class) {
        }
        return "u";
    }

    public static synchronized String getPartA() {
        synchronized (MyApplication.class) {
        }
        return "a";
    }

    public static synchronized String getPartC() {
        synchronized (MyApplication.class) {
        }
        return "c";
    }

    /**
     * Returns getPartL followed by getPartY.
     */
    public static synchronized String getSegmentLy() {
        String stringBuilder;
        synchronized (MyApplication.class) {
            StringBuilder segmentBuilder = new StringBuilder();
            segmentBuilder.append(getPartL());
            segmentBuilder.append(getPartY());
            stringBuilder = segmentBuilder.toString();
        }
        return stringBuilder;
    }

    public static synchronized String getPartD() {
        synchronized (MyApplication.class) {
        }
        return "d";
    }

    public static synchronized String getPartE() {
        synchronized (MyApplication.class) {
        }
        return "e";
    }

    public static synchronized String getPartH() {
        synchronized (MyApplication.class) {
        }
        return "h";
    }

    public static synchronized String getPartI() {
        synchronized (MyApplication.class) {
        }
        return "i";
    }

    public static synchronized String getPartK() {
        synchronized (MyApplication.class) {
        }
        return "k";
    }

    public static synchronized String getPartM() {
        synchronized (MyApplication.class) {
        }
        return "m";
    }

    public static synchronized String getPartN() {
        synchronized (MyApplication.class) {
        }
        return "n";
    }

    public static synchronized String getPartO() {
        synchronized (MyApplication.class) {
        }
        return "o";
    }

    public static synchronized String getPartP() {
        synchronized (MyApplication.class) {
        }
        return "p";
    }

    /**
     * Returns getPartH followed by getPartT twice, three characters in all.
     */
    public static synchronized String getSchemeHtt() {
        String stringBuilder;
        synchronized (MyApplication.class) {
            StringBuilder schemeBuilder = new StringBuilder();
            schemeBuilder.append(getPartH());
            schemeBuilder.append(getPartT());
            schemeBuilder.append(getPartT());
            stringBuilder = schemeBuilder.toString();
        }
        return stringBuilder;
    }

    public static synchronized String getPartR() {
        synchronized (MyApplication.class) {
        }
        return "r";
    }

    public static synchronized String getPartS() {
        synchronized (MyApplication.class) {
        }
        return "s";
    }

    public static synchronized String getPartSlash() {
        synchronized (MyApplication.class) {
        }
        return "/";
    }

    public static synchronized String getPartT() {
        synchronized (MyApplication.class) {
        }
        return "t";
    }

    public static synchronized String getPartColon() {
        synchronized (MyApplication.class) {
        }
        return ":";
    }

    /**
     * Deletes depth first, children before their directory, because File.delete only removes an
     * empty directory. It stops and returns false at the first child that fails, leaving the
     * remaining children in place. A null argument, or a path that is neither a directory nor a
     * file (for example one that does not exist), returns false.
     */
    public boolean deleteRecursive(File f) {
        if (f != null && f.isDirectory()) {
            for (String children : f.list()) {
                if (!deleteRecursive(new File(f, children))) {
                    return false;
                }
            }
            return f.delete();
        } else if (f == null || !f.isFile()) {
            return false;
        } else {
            return f.delete();
        }
    }

    /**
     * Removes the whole cache directory, including the directory itself. Exceptions are printed
     * and swallowed, and the boolean from deleteRecursive is not checked, so a partial delete goes
     * unreported. Finalization and garbage collection are still requested afterwards.
     */
    public void clearCache() {
        try {
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        FirebaseApp.initializeApp(this);
        // instance is set only after AppInitializer.init and the first FirebaseApp.initializeApp,
        // so any code those calls run would still see it as null.
        instance = this;
        // NotificationHandler is registered on the builder before init() completes the setup.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new NotificationHandler());
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        // The device is unsubscribed from pushes when the user turns off notifications for the
        // app.
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
        FirebaseApp.initializeApp(this);
        if (cacheEvictor == null) {
            cacheEvictor = new LeastRecentlyUsedCacheEvictor(cacheSize);
        }
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(this);
        }
        if (videoCache == null) {
            // SimpleCache is given the app's whole cache directory, so clearCache removes these
            // cache files along with everything else stored there.
            videoCache = new SimpleCache(getCacheDir(), cacheEvictor, databaseProvider);
            // 20971521 is cacheSize + 1, so the cache is wiped only when getCacheSpace() exceeds the
            // 20971520 budget.
            if (videoCache.getCacheSpace() >= 20971521L) {
                clearCache();
            }
        }
    }

    /**
     * Routes an opened notification. A launch URL containing "http" opens as a VIEW intent.
     * Otherwise the data's catName opens SearchActivity, and an empty one opens MainActivity. With no
     * link and no data, nothing opens.
     */
    private class NotificationHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            Intent intent;
            OSNotificationPayload payload = result.notification.payload;
            String launchUrl = payload.launchURL;
            JSONObject data = payload.additionalData;
            // A link counts only if it contains "http" somewhere in it. Any other non-empty link
            // falls through to the data branch, the same way a missing link does.
            if (launchUrl == null || launchUrl.isEmpty() || !launchUrl.contains("http")) {
                if (data == null) {
                    return;
                }
                // optString returns an empty string for a missing key, so a payload without
                // catName opens MainActivity.
                String catName = data.optString("catName");
                if (catName == null || catName.isEmpty() || catName.equals("")) {
                    intent = new Intent(MyApplication.this.getApplicationContext(), MainActivity.class);
                    intent.putExtra("notify", true);
                    // Both branches set and then add the same two flag values.
                    intent.setFlags(335675392);
                    intent.addFlags(1073774592);
                } else {
                    // SearchActivity gets catName under "tag_search", and both targets get
                    // "notify" set to true. This branch starts its activity and returns right
                    // away, while the MainActivity branch reaches the shared startActivity call at
                    // the end.
                    intent = new Intent(MyApplication.this.getApplicationContext(), SearchActivity.class);
                    intent.putExtra("tag_search", catName);
                    intent.setFlags(335675392);
                    intent.addFlags(1073774592);
                    intent.putExtra("notify", true);
                    MyApplication.this.startActivity(intent);
                    return;
                }
            } else {
                // The VIEW intent carries only the link and the new-task flag that a start from the
                // application context needs.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(launchUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            MyApplication.this.startActivity(intent);
        }
    }
}
