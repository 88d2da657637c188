/*
 * Builds the main screen from two independent sources. Categories are fetched asynchronously
 * through ApiClient, and the reply is bound to the category list once it arrives. Saved videos are
 * listed synchronously from the app's movies folder during onCreate, so that list is filled before
 * any network reply. Tapping a category opens SearchActivity with the tapped name under
 * "tag_search".
 */
package com.zalvivia.lyricalvideomaker.india.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.chirag.prophotovideomaker.R;
import com.zalvivia.lyricalvideomaker.india.adapter.CategoryAdapter;
import com.zalvivia.lyricalvideomaker.india.adapter.SavedVideoAdapter;
import com.zalvivia.lyricalvideomaker.india.model.CategoryItem;
import com.zalvivia.lyricalvideomaker.india.retrofit.ApiClient;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's categories and the saved videos, led by one ad row (a null entry).
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final RecyclerView categoryList = findViewById(R.id.category_list);
        // A failed call leaves the category list empty.
        ApiClient.getApiService().getCategories().enqueue(new Callback<ArrayList<CategoryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoryItem>> call, Response<ArrayList<CategoryItem>> response) {
                // A non-2xx status or an empty body is handled like a failure: no adapter is set
                // and the list shows nothing.
                if (response.isSuccessful() && response.body() != null) {
                    CategoryAdapter adapter = new CategoryAdapter(MainActivity.this, response.body());
                    // The listener receives the list and an index, so the name is read from the
                    // same list the adapter was built on.
                    adapter.setOnCategoryClickListener((position, categories) -> {
                        Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                        intent.putExtra("tag_search", categories.get(position).getName());
                        startActivity(intent);
                    });
                    categoryList.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<CategoryItem>> call, Throwable t) {
            }
        });
        ArrayList<String> videoPaths = new ArrayList<>();
        // Index 0 is always null, and the adapter renders it as the ad row. With two files the
        // list is [null, a, b], which gives three rows.
        videoPaths.add(null);
        // Every file in the folder becomes a row, with no extension filter, in whatever order
        // listFiles returns.
        File[] videos = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
        // listFiles gives null when the folder cannot be listed; then only the ad row remains.
        if (videos != null) {
            for (File video : videos) {
                videoPaths.add(video.getAbsolutePath());
            }
        }
        ((RecyclerView) findViewById(R.id.video_list)).setAdapter(new SavedVideoAdapter(this, videoPaths));
    }
}
