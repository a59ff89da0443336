/*
 * Shows short toasts from any thread. Both methods hand their work to onMain, which runs it at
 * once on the main thread or posts it to the main looper from anywhere else. showNormal swaps the
 * default toast view for the toast_normal layout and centers it.
 */
package com.brirovia.uniapp2.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.brirovia.uniapp2.databinding.ToastNormalBinding;

public class ToastUtil {

    public static void show(Context context, String msg) {
        onMain(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * 居中的自定义样式 toast（toast_normal）
     */
    public static void showNormal(Context context, String msg) {
        onMain(() -> {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            ToastNormalBinding binding = ToastNormalBinding.inflate(LayoutInflater.from(context));
            binding.tvContent.setText(msg);
            // setView replaces the view that makeText filled, so the text comes only from the
            // custom layout; this must happen before show.
            toast.setView(binding.getRoot());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    private static void onMain(Runnable r) {
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            // Posting moves toast creation off threads that may have no Looper.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
