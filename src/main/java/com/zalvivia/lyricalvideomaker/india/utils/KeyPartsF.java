/*
 * Returns MyApplication.getPartSlash as a new String, synchronized on KeyPartsF.class; it gives
 * the same value as KeyPartsD.getUrlPart.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class KeyPartsF {
    public static synchronized String getUrlPart() {
        String sb;
        synchronized (KeyPartsF.class) {
            StringBuilder partBuilder = new StringBuilder();
            partBuilder.append(MyApplication.getPartSlash());
            sb = partBuilder.toString();
        }
        return sb;
    }
}
