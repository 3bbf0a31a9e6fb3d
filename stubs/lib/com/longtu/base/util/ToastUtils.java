// Stand-in for the com.longtu.base library (a private library, not served by any registry): only the members this app calls.
package com.longtu.base.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /** Shows a short toast with the given text. */
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
