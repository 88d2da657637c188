// Stand-in for Picasso's entry point under the names the app calls: g() gives the instance,
// j(url) starts a request (x).
package com.squareup.picasso;

public class t {
    private static final t instance = new t();

    public static t g() {
        return instance;
    }

    public x j(String url) {
        return new x(url);
    }
}
