/*
 * Returns the slash part appended twice in a row. It is built under a lock on KeyPartsL.class, the
 * same monitor the synchronized static method already holds.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class KeyPartsL {
    public static synchronized String getStringtriju() {
        String sb;
        synchronized (KeyPartsL.class) {
            StringBuilder partBuilder = new StringBuilder();
            partBuilder.append(MyApplication.getPartSlash());
            partBuilder.append(MyApplication.getPartSlash());
            sb = partBuilder.toString();
        }
        return sb;
    }
}
