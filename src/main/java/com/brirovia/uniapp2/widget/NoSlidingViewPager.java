/*
 * A ViewPager that ignores swipe paging until setScrollable(true) is called, because both touch
 * hooks return false while the flag is false.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// 禁止左右滑动
public class NoSlidingViewPager extends ViewPager {

    /**
     * Starts false, so a new pager does not swipe.
     */
    private boolean slide = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean b) {
        slide = b;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The check short-circuits: while slide is false, the parent's gesture handling never
        // runs.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }
}
