/*
 * Sets no content view. Only the title changes, taken from the "tag_search" extra that callers
 * fill with a category name.
 */
package com.zalvivia.lyricalvideomaker.india.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened for a category, from the list or a notification; shows its name as the title.
 */
public class SearchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("tag_search"));
    }
}
