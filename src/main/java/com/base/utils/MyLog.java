package com.base.utils;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public final class MyLog {

    private static final String TAG = "MemoryGame";

    private MyLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
