// Stand-in for AppUpdate's DownloadManager: downloads the apk URL on a background thread into the app's external
// cache (internal cache when there is none) and reports start, progress, done or error on the main thread.
// No notification is shown.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        File dir = builder.activity.getExternalCacheDir() != null
                ? builder.activity.getExternalCacheDir() : builder.activity.getCacheDir();
        File apk = new File(dir, builder.apkName);
        OnDownloadListener listener = builder.listener;
        new Thread(() -> {
            post(() -> listener.start());
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                int max = connection.getContentLength();
                File part = new File(dir, builder.apkName + ".part");
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16 * 1024];
                    int total = 0, n;
                    long step = -1;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        total += n;
                        int progress = total;
                        long now = max > 0 ? total * 100L / max : total >> 16;
                        if (now != step) {
                            step = now;
                            post(() -> listener.downloading(max, progress));
                        }
                    }
                }
                if (!part.renameTo(apk)) throw new IOException("cannot write " + apk);
                // Nothing opens the apk's install page after done, unlike AppUpdate, which does so
                // by default.
                post(() -> listener.done(apk));
            } catch (Exception e) {
                post(() -> listener.error(e));
            }
        }).start();
    }

    private void post(Runnable callback) {
        if (builder.listener != null) main.post(callback);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** The icon of the download notification, which the stand-in does not show. */
        public Builder smallIcon(int icon) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
