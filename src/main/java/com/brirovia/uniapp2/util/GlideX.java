/*
 * Wraps Glide loading so a request is skipped when the context is an Activity that has already
 * been destroyed; any other context always loads. The plain, placeholder and video-first-frame
 * loads all share that guard.
 */
package com.brirovia.uniapp2.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideX {

    public static void load(Context context, String url, ImageView iv) {
        if (gone(context)) return;
        Glide.with(context).load(url).into(iv);
    }

    /**
     * @param placeholder 加载中及加载失败时显示的颜色或图片资源
     */
    public static void load(Context context, String url, int placeholder, ImageView iv) {
        if (gone(context)) return;
        // One resource serves both the loading and the error state, so a failed URL leaves the
        // placeholder showing.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(iv);
    }

    /**
     * 视频封面：取视频第一帧
     */
    public static void loadCover(Context context, String path, ImageView iv) {
        if (gone(context)) return;
        // frameOf(0) asks for the frame at time 0 of the video at path.
        Glide.with(context).load(path).apply(RequestOptions.frameOf(0)).into(iv);
    }

    private static boolean gone(Context context) {
        // Glide refuses to start a load for a destroyed Activity, so such calls return early.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
