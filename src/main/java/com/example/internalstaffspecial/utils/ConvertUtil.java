/*
 * Parses typed text into a float, double or int with a fallback. Null or empty text returns the
 * caller's default silently. Text that does not parse also returns the default, but first shows a
 * short toast through UiUtils asking the user to enter the value again.
 */
package com.example.internalstaffspecial.utils;

import android.text.TextUtils;

public class ConvertUtil {
    public static float convertToFloat(String value, float defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // Example: "12.5" returns 12.5f; "12,5" fails, shows the toast and returns
                // defaultValue unchanged.
                defaultValue = Float.parseFloat(value);
            } catch (Exception e) {
                UiUtils.showToast("输入的字符不合法，请重新输入");
            }
        }
        return defaultValue;
    }

    public static double convertToDouble(String value, double defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultValue = Double.parseDouble(value);
            } catch (Exception e) {
                UiUtils.showToast("输入的字符不合法，请重新输入");
            }
        }
        return defaultValue;
    }

    public static int convertToInt(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // parseInt accepts no decimal point, so "3.7" takes the toast-and-default path.
                defaultValue = Integer.parseInt(value);
            } catch (Exception e) {
                UiUtils.showToast("输入的字符不合法，请重新输入");
            }
        }
        return defaultValue;
    }
}
