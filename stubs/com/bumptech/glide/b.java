// Stand-in for Glide under the names the app calls: u(context).q(path).V(placeholder).z0(view)
// shows the placeholder, then a frame of the video at that path when one can be read.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

public class b {
    private String path;
    private int placeholder;

    public static b u(Context context) {
        return new b();
    }

    public b q(String path) {
        this.path = path;
        return this;
    }

    public b V(int placeholderResId) {
        this.placeholder = placeholderResId;
        return this;
    }

    public void z0(ImageView target) {
        target.setImageResource(placeholder);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                target.setImageBitmap(frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
