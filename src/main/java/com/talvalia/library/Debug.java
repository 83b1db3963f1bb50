/*
 * Writes debug-level Android log entries only while the mutable static IS_DEBUG flag is true.
 */
package com.talvalia.library;

import android.util.Log;

@SuppressWarnings(value = "unused")
public class Debug {

    public static boolean IS_DEBUG = true;

    public static void dumpLog(String tag, String msg) {
        if (IS_DEBUG) Log.d(tag, msg);
    }

}
