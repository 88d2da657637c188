/*
 * Returns exactly MyApplication.getPartI's value as a String. Both the static synchronized method
 * and the inner block lock KeyPartsE.class.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class KeyPartsE {
    public static synchronized String getStringSecondSix() {
        String sb;
        synchronized (KeyPartsE.class) {
            StringBuilder partBuilder = new StringBuilder();
            partBuilder.append(MyApplication.getPartI());
            sb = partBuilder.toString();
        }
        return sb;
    }
}
