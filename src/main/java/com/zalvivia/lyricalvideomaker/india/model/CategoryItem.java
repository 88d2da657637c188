/*
 * A Gson-filled category. The name is shown and searched; imageUrl stays null when the reply omits
 * it.
 */
package com.zalvivia.lyricalvideomaker.india.model;

public class CategoryItem {
    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
