// Stand-in for AdMob's ad loader. No ad service is reached: a load answers on the main thread
// with a native ad whose headline is the ad unit id when that id is non-empty, else with F(3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.j;

public class d_2 {
    private final String adUnitId;
    private final b onLoaded;
    private final c_2 listener;

    d_2(a builder) {
        this.adUnitId = builder.adUnitId;
        this.onLoaded = builder.onLoaded;
        this.listener = builder.listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                onLoaded.a(new j(adUnitId, null, null, null, null, null, null, null));
            } else {
                listener.F(3);
            }
        });
    }

    /** Receives a loaded native ad. */
    public interface b {
        void a(j nativeAd);
    }

    public static class a {
        final String adUnitId;
        b onLoaded;
        c_2 listener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a e(b onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public a f(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a g(com.google.android.gms.ads.formats.c_2 options) {
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
