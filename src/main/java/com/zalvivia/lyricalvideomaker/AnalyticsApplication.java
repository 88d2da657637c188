/*
 * Builds the string that MyApplication.setupBaseUrl stores as ApiClient.baseUrl by joining short
 * pieces from MyApplication and the KeyParts classes. getFullKey starts from getBaseKey, and
 * getBaseKey in turn draws on getSchemeHtt, getSuffixKey, three KeyParts pieces and getShortKey,
 * so a change to any piece or to the append order changes the stored URL. Each method takes the
 * class lock twice, once as a static synchronized method and once through its inner block. These
 * methods keep no fields of their own. The Application subclass adds nothing to startup beyond the
 * base class.
 */
package com.zalvivia.lyricalvideomaker;

import android.app.Application;

import com.zalvivia.lyricalvideomaker.india.MyApplication;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsD;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsE;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsF;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsH;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsI;
import com.zalvivia.lyricalvideomaker.india.utils.KeyPartsL;

public class AnalyticsApplication extends Application {
    /**
     * Result order is getBaseKey, then KeyPartsE.getStringSecondSix, KeyPartsH.getUrlPart and
     * KeyPartsD.getUrlPart.
     */
    public static synchronized String getFullKey() {
        String sb;
        synchronized (AnalyticsApplication.class) {
            StringBuilder fullKeyBuilder = new StringBuilder();
            fullKeyBuilder.append(getBaseKey());
            fullKeyBuilder.append(KeyPartsE.getStringSecondSix());
            fullKeyBuilder.append(KeyPartsH.getUrlPart());
            fullKeyBuilder.append(KeyPartsD.getUrlPart());
            sb = fullKeyBuilder.toString();
        }
        return sb;
    }

    /**
     * Returns getPartA followed by getPartP, and getBaseKey appends it last.
     */
    public static synchronized String getShortKey() {
        String sb;
        synchronized (AnalyticsApplication.class) {
            StringBuilder shortKeyBuilder = new StringBuilder();
            shortKeyBuilder.append(MyApplication.getPartA());
            shortKeyBuilder.append(MyApplication.getPartP());
            sb = shortKeyBuilder.toString();
        }
        return sb;
    }

    /**
     * The six appends run in a fixed order. getSuffixKey and getShortKey are synchronized on this
     * same class, and the thread already holds that lock here, so the nested calls re-enter it
     * without blocking.
     */
    public static synchronized String getBaseKey() {
        String sb;
        synchronized (AnalyticsApplication.class) {
            StringBuilder baseKeyBuilder = new StringBuilder();
            baseKeyBuilder.append(MyApplication.getSchemeHtt());
            baseKeyBuilder.append(getSuffixKey());
            baseKeyBuilder.append(KeyPartsL.getStringtriju());
            baseKeyBuilder.append(KeyPartsI.getUrlPart());
            baseKeyBuilder.append(KeyPartsF.getUrlPart());
            baseKeyBuilder.append(getShortKey());
            sb = baseKeyBuilder.toString();
        }
        return sb;
    }

    /**
     * Returns getPartE followed by getPartO.
     */
    public static synchronized String getTailKey() {
        String sb;
        synchronized (AnalyticsApplication.class) {
            StringBuilder tailKeyBuilder = new StringBuilder();
            tailKeyBuilder.append(MyApplication.getPartE());
            tailKeyBuilder.append(MyApplication.getPartO());
            sb = tailKeyBuilder.toString();
        }
        return sb;
    }

    /**
     * Returns getPartP followed by getPartColon, two characters in all.
     */
    public static synchronized String getSuffixKey() {
        String sb;
        synchronized (AnalyticsApplication.class) {
            StringBuilder suffixKeyBuilder = new StringBuilder();
            suffixKeyBuilder.append(MyApplication.getPartP());
            suffixKeyBuilder.append(MyApplication.getPartColon());
            sb = suffixKeyBuilder.toString();
        }
        return sb;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
    }
}
