// Stand-in for a Picasso request: shows the placeholder, loads the image from the URL off the
// main thread and shows it on the main thread; on failure the placeholder stays.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class x {
    private final String url;
    private int placeholder;

    x(String url) {
        this.url = url;
    }

    public x f(int placeholderResId) {
        this.placeholder = placeholderResId;
        return this;
    }

    public void d(final ImageView target) {
        target.setImageResource(placeholder);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
