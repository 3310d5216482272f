/*
 * Shows a short-duration toast with the given message in the given context.
 */
package com.obtato.constructioncalculation.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
