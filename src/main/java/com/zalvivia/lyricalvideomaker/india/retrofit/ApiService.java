/*
 * Declares two GET endpoints relative to ApiClient.baseUrl. {package} is filled from the argument,
 * so the tests see paths like "ads/com.facebook.ads".
 */
package com.zalvivia.lyricalvideomaker.india.retrofit;

import com.zalvivia.lyricalvideomaker.india.model.AdItem;
import com.zalvivia.lyricalvideomaker.india.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {
    @GET("categories")
    Call<ArrayList<CategoryItem>> getCategories();

    @GET("ads/{package}")
    Call<List<AdItem>> getAdsData(@Path("package") String packageName);
}
