/*
 * Extracts one thumbnail per second of a video on a background thread and delivers each to the
 * callback on the main thread. decode starts the thread. The thread reads the duration, steps
 * through each second, scales the frame to a fixed height and posts it with its progress, then
 * always posts onFrameFinish. stopDecode sets a volatile flag that ends the loop and drops every
 * callback not yet delivered, the finish included.
 */
package com.brirovia.uniapp2.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

/**
 * 后台线程按每秒一帧取视频缩略图，结果回调到主线程
 */
public class MediaCodeFrameUtil {

    /**
     * Target thumbnail height, computed from the system density when the class loads.
     */
    private static final int FRAME_HEIGHT = DensityUtil.dp2px(50);

    private final String videoPath;
    private final MediaCodeFrameCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    public MediaCodeFrameUtil(String videoPath, MediaCodeFrameCallBack callBack) {
        this.videoPath = videoPath;
        this.callBack = callBack;
    }

    public void decode() {
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                // Rounds the duration up to whole seconds, with at least one frame: 2 500 ms gives
                // 3 frames, at 0, 1 and 2 s.
                int count = (int) Math.max(1, (duration + 999) / 1000);
                for (int i = 0; i < count && !stopped; i++) {
                    // getFrameAtTime takes microseconds, hence i * 1 000 000. A null frame skips
                    // onFrameBitmap, but progress is still reported.
                    Bitmap frame = scale(retriever.getFrameAtTime(i * 1000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
                    // Effectively final copy of the loop variable, so the lambda can capture it.
                    int index = i;
                    // With count 3 the reported percents are 33, 66 and 100.
                    int percent = (i + 1) * 100 / count;
                    post(() -> {
                        if (frame != null) callBack.onFrameBitmap(frame);
                        callBack.onProgress(index, percent);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // Posted after the finally block, so the finish is reported even when setDataSource or
            // the duration parse fails.
            post(callBack::onFrameFinish);
        }, "frame-decode").start();
    }

    private static Bitmap scale(Bitmap src) {
        // Frames no taller than the target are returned as they are.
        if (src == null || src.getHeight() <= FRAME_HEIGHT) return src;
        // The width keeps the aspect ratio and is at least 1 px: a 1920x1080 frame with a 150 px
        // target becomes 1920 * 150 / 1080 = 266 px wide.
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() * FRAME_HEIGHT / src.getHeight()), FRAME_HEIGHT, true);
        // createScaledBitmap can return the source itself, which must not be recycled.
        if (small != src) src.recycle();
        return small;
    }

    private void post(Runnable r) {
        handler.post(() -> {
            // The flag is checked again on the main thread, so a stop that comes after the post
            // still drops the callback.
            if (!stopped) r.run();
        });
    }

    public void stopDecode() {
        stopped = true;
    }
}
