/*
 * Keeps the API addresses in mutable statics and builds a fresh Retrofit service on every call.
 * Reassigning baseUrl, as the tests do, therefore takes effect on the next call.
 */
package com.zalvivia.lyricalvideomaker.india.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * baseUrl is set at start by MyApplication.setupBaseUrl, and statusUrl is derived from it.
 */
public class ApiClient {
    public static String baseUrl;
    public static String statusUrl;

    /**
     * Builds the client on the current baseUrl; replies arrive on the main thread.
     */
    public static ApiService getApiService() {
        // Retrofit rejects a base URL without a trailing "/", which relative paths such as
        // "categories" need; a null baseUrl makes the builder throw.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }
}
