// Stand-in for Facebook Audience Network's build flags.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
