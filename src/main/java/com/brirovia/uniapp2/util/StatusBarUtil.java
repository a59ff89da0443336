/*
 * Reads the status bar height and sets the status bar color and icon contrast of an activity's
 * window.
 */
package com.brirovia.uniapp2.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtil {

    /**
     * 状态栏高度 px
     */
    public static int getStateBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 24 dp when the system dimen is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : DensityUtil.dp2px(context, 24);
    }

    /**
     * @param dark true 深色图标（浅色状态栏），false 白色图标；只切换 LIGHT_STATUS_BAR，保留沉浸式标志
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps every other system UI flag, such as immersive layout flags,
        // unchanged.
        int flags = decor.getSystemUiVisibility();
        // With LIGHT_STATUS_BAR set the icons are dark; without it they are white.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * @param color 状态栏颜色值（0 为透明）
     */
    public static void setStatusBarMode(Activity activity, boolean dark, int color) {
        // The color is applied first, then the icon mode that suits it.
        activity.getWindow().setStatusBarColor(color);
        setAndroidNativeLightStatusBar(activity, dark);
    }
}
