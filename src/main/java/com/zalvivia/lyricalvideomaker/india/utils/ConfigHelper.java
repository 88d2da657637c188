/*
 * Two static helpers. One joins four MyApplication parts into a key string in a fixed order; the
 * other tells whether a network is connected so ads may be requested.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class ConfigHelper {
    /**
     * The result is prefix + D + E + O concatenated, so changing the append order changes the key.
     * The synchronized static method and the inner block both lock ConfigHelper.class.
     */
    public static synchronized String getKeyPart() {
        String sb;
        synchronized (ConfigHelper.class) {
            StringBuilder keyPartBuilder = new StringBuilder();
            keyPartBuilder.append(MyApplication.getKeyPrefix());
            keyPartBuilder.append(MyApplication.getPartD());
            keyPartBuilder.append(MyApplication.getPartE());
            keyPartBuilder.append(MyApplication.getPartO());
            sb = keyPartBuilder.toString();
        }
        return sb;
    }

    /**
     * Ads load only while the device has a connected network.
     */
    public static boolean canLoadAds(Context context) {
        // getActiveNetworkInfo returns null when no network is active, as AdRowTest arranges, and
        // the method then returns false.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no network, AdRowTest sees one request from the main screen instead of two.
        return networkInfo != null && networkInfo.isConnected();
    }
}
