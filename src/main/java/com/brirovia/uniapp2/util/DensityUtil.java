/*
 * Converts dp to pixels using the display density, rounded to the nearest pixel, and reports the
 * screen width in pixels.
 */
package com.brirovia.uniapp2.util;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    /**
     * 不依赖 Context，可用于字段初始化
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度 px
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
