/*
 * Returns getPartSlash followed by getPathSuffix, joined under a lock on KeyPartsH.class. Swapping
 * the two appends would change the result.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class KeyPartsH {
    public static synchronized String getUrlPart() {
        String sb;
        synchronized (KeyPartsH.class) {
            StringBuilder partBuilder = new StringBuilder();
            partBuilder.append(MyApplication.getPartSlash());
            partBuilder.append(MyApplication.getPathSuffix());
            sb = partBuilder.toString();
        }
        return sb;
    }
}
