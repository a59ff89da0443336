// Stand-in for AppUpdate's ApkUtil (a Kotlin companion object): starts the system installer for a downloaded apk,
// shared through the app's FileProvider.
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkUtil {
    public static final Companion Companion = new Companion();

    private ApkUtil() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void installApk(Context context, String authority, File apk) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(context, authority, apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
