/*
 * Reads the installed app's versionName through the PackageManager, using the context that
 * UiUtils.getContext supplies.
 */
package com.example.internalstaffspecial.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtils {

    /**
     * The app's versionName, or null when it cannot be read.
     */
    public static String getVersionName() {
        Context context = UiUtils.getContext();
        try {
            // Looks up the app's own package with flags 0, so only the basic package info is
            // fetched.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
