/*
 * Lets a WebView take part in nested scrolling. On each move it first offers the finger's vertical
 * delta to the nested-scrolling parent, then passes the event to the WebView, then reports the
 * part the page did not scroll back to the parent. The parent may move this view, so the offsets
 * it reports are added to the event's y and to the reference position, and the WebView sees a
 * steady finger.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 把竖向滑动先交给嵌套滚动的父布局（如 AppBarLayout 折叠），余下的再由网页自己滚动
 */
public class NestedScrollWebView extends WebView {

    /**
     * Scratch arrays reused by the dispatch calls; index 1 holds the vertical value.
     */
    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    private int lastY;
    /**
     * Total movement of this view during the current gesture, added to every event so coordinates
     * stay in the gesture's starting frame.
     */
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy is adjusted and passed on, leaving the caller's event untouched; the copy is
        // recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) nestedOffsetY = 0;
        int y = (int) ev.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = y;
            startNestedScroll(SCROLL_AXIS_VERTICAL);
            result = super.onTouchEvent(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A positive dy means the finger moved up, so the content should scroll down.
            int dy = lastY - y;
            offset[1] = 0;
            if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                // The parent's share is removed before the page scrolls: dy 30 with 20 consumed
                // leaves 10.
                dy -= consumed[1];
                event.offsetLocation(0, offset[1]);
                nestedOffsetY += offset[1];
            }
            // Corrected by the view's own movement, so the next delta does not count it twice.
            lastY = y - offset[1];
            int oldScrollY = getScrollY();
            result = super.onTouchEvent(event);
            // WebView's onTouchEvent does not report how far it scrolled, so the change is
            // measured.
            int scrolled = getScrollY() - oldScrollY;
            offset[1] = 0;
            // Only the part the page did not scroll is offered as unconsumed: 10 requested with 4
            // scrolled leaves 6.
            if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset)) {
                lastY -= offset[1];
                nestedOffsetY += offset[1];
            }
        } else {
            // Up, cancel and every other action end the nested scroll.
            stopNestedScroll();
            result = super.onTouchEvent(event);
        }
        event.recycle();
        return result;
    }
}
