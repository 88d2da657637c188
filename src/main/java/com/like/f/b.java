/*
 * Holds three public integer constants, a, b and c, for other code to read.
 */
package com.like.f;

public final class b {
    public static final int a = 2131296409;
    public static final int b = 2131296468;
    public static final int c = 2131296555;
}
