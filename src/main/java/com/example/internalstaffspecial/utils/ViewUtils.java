/*
 * Fills EditText and TextView widgets from data and hides rows that have nothing to show. The
 * checkHas methods set text only when content is present (a non-null string or a non-zero double)
 * and report whether they did. checkViewGroup uses that result to show or hide the enclosing
 * group. showText always sets text, using an empty string for null, and setEditTextNoFocusable
 * makes an EditText display-only.
 */
package com.example.internalstaffspecial.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {
    public static void setEditTextNoFocusable(EditText editText) {
        editText.setFocusable(false);
        // With no key listener the field ignores typing, and clearing both focus flags keeps taps
        // from focusing it.
        editText.setKeyListener(null);
        editText.setFocusableInTouchMode(false);
    }

    public static boolean checkHasStringContent(EditText editText, String content) {
        boolean flag = false;
        // An empty string still counts as content and keeps the row visible; only null hides it.
        if (content != null) {
            editText.setText(content);
            flag = true;
        }
        return flag;
    }

    public static boolean checkHasStringContent(TextView textView, String content) {
        boolean flag = false;
        if (content != null) {
            textView.setText(content);
            flag = true;
        }
        return flag;
    }

    public static boolean checkHasDoubleContent(EditText editText, double content) {
        boolean flag = false;
        // Zero counts as absent, so a real 0 value hides the row. Other values are shown through
        // string concatenation, so 5 appears as "5.0".
        if (content != 0) {
            editText.setText(content + "");
            flag = true;
        }
        return flag;
    }

    public static boolean checkHasDoubleContent(TextView textView, double content) {
        boolean flag = false;
        if (content != 0) {
            textView.setText(content + "");
            flag = true;
        }
        return flag;
    }

    public static void checkViewGroup(ViewGroup viewGroup, EditText editText, String content) {
        // When the group is hidden, nothing is set, so the view keeps whatever text it had before.
        viewGroup.setVisibility(checkHasStringContent(editText, content) ? View.VISIBLE : View.GONE);
    }

    public static void checkViewGroup(ViewGroup viewGroup, TextView textView, String content) {
        viewGroup.setVisibility(checkHasStringContent(textView, content) ? View.VISIBLE : View.GONE);
    }

    public static void checkViewGroup(ViewGroup viewGroup, EditText editText, double content) {
        viewGroup.setVisibility(checkHasDoubleContent(editText, content) ? View.VISIBLE : View.GONE);

    }

    public static void checkViewGroup(ViewGroup viewGroup, TextView textView, double content) {
        viewGroup.setVisibility(checkHasDoubleContent(textView, content) ? View.VISIBLE : View.GONE);
    }

    public static void showText(EditText editText, String text) {
        editText.setText(text == null ? "" : text);
    }

    public static void showText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }
}
