package com.brirovia.uniapp2.ui.tiktok;

/**
 * Callbacks from the paging layout manager, used to start and stop video playback as pages change.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放
     *
     * @param isNext 方向
     * @param position 位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中
     *
     * @param position 位置
     * @param isBottom 是否滑到底部
     */
    void onPageSelected(int position, boolean isBottom);
}
