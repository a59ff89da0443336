/*
 * Holds device and OS values read from Build when the class loads, and looks up the installed
 * app's version name and code through PackageManager.
 */
package com.brirovia.uniapp2.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * 设备与应用版本信息，用于请求头
 */
public class Sys {

    public static String BRAND = Build.BRAND;

    public static String DEVICE = Build.MODEL;

    public static String RELEASE = Build.VERSION.RELEASE;

    public static int SDK = Build.VERSION.SDK_INT;

    public static String PACK_VERSION;

    public static int PACK_CODE = -1;

    public static String packageVersion(Context context) {
        PackageInfo info = info(context);
        // Empty string when the lookup fails or the version name is unset.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int packageCode(Context context) {
        PackageInfo info = info(context);
        // The long code is narrowed to int, which drops any major part in the high 32 bits.
        // Returns 0 when the lookup fails.
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    private static PackageInfo info(Context context) {
        try {
            // Flags 0 request no extra info; any exception, such as a missing package, yields
            // null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
