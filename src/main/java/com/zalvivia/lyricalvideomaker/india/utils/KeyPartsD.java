/*
 * Returns MyApplication.getPartSlash as a new String, built under a lock on KeyPartsD.class; it
 * gives the same value as KeyPartsF.getUrlPart.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class KeyPartsD {
    public static synchronized String getUrlPart() {
        String sb;
        synchronized (KeyPartsD.class) {
            StringBuilder partBuilder = new StringBuilder();
            partBuilder.append(MyApplication.getPartSlash());
            sb = partBuilder.toString();
        }
        return sb;
    }
}
