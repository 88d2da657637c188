/*
 * Concatenates nine single parts from MyApplication in a fixed order into one string, under a lock
 * on KeyPartsI.class.
 */
package com.zalvivia.lyricalvideomaker.india.utils;

import com.zalvivia.lyricalvideomaker.india.MyApplication;

public class KeyPartsI {
    public static synchronized String getUrlPart() {
        String sb;
        synchronized (KeyPartsI.class) {
            StringBuilder partBuilder = new StringBuilder();
            // The L and O parts each appear twice, so the sequence, not only the set of parts,
            // defines the result. Reordering, dropping or merging any append changes the string.
            partBuilder.append(MyApplication.getPartL());
            partBuilder.append(MyApplication.getPartO());
            partBuilder.append(MyApplication.getPartC());
            partBuilder.append(MyApplication.getPartA());
            partBuilder.append(MyApplication.getPartL());
            partBuilder.append(MyApplication.getPartH());
            partBuilder.append(MyApplication.getPartO());
            partBuilder.append(MyApplication.getPartS());
            partBuilder.append(MyApplication.getPartT());
            sb = partBuilder.toString();
        }
        return sb;
    }
}
