/*
 * Start-up helper whose only step sets the API address.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import android.app.Application;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

/**
 * Start-up work that MyApplication.onCreate runs before it assigns instance: sets the API address.
 */
public class AppInitializer {
    /**
     * Must run before any ApiClient.getApiService call, because that call reads baseUrl.
     */
    public static void init(Application application) {
        MyApplication.setupBaseUrl();
    }
}
