// Stand-in for AdMob's unified native ad: its assets, null where the ad has none.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.t;

public class j {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final a icon;
    private final String price;
    private final Double starRating;
    private final String store;
    private final String advertiser;

    public j(String headline, String body, String callToAction, Drawable icon, String price,
             Double starRating, String store, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new a(icon);
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    /** Destroys the ad. */
    public void a() {
    }

    public String b() {
        return advertiser;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public a f() {
        return icon;
    }

    public String h() {
        return price;
    }

    public Double i() {
        return starRating;
    }

    public String j() {
        return store;
    }

    public t k() {
        return new t();
    }

    /** The ad's icon image. */
    public static class a {
        private final Drawable drawable;

        a(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }
}
