/*
 * Receives the thumbnails, progress and end of one frame-extraction run; index is the zero-based
 * second.
 */
package com.brirovia.uniapp2.util;

import android.graphics.Bitmap;

/**
 * MediaCodeFrameUtil 的回调，均在主线程
 */
public interface MediaCodeFrameCallBack {

    void onProgress(int index, int percent);

    void onFrameBitmap(Bitmap bitmap);

    void onFrameFinish();
}
