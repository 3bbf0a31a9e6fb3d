/*
 * Logs an error message through Android's Log with a tag, or through Logger without one.
 */
package com.example.internalstaffspecial.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class LogUtils {
    public static void e(String TAG,String msg) {
        Log.e(TAG, msg);
    }

    public static void loggerE(String msg) {
        Logger.e(msg);
    }
}
