/*
 * Combines LinearLayoutManager with a PagerSnapHelper so a RecyclerView pages one item at a time,
 * and turns RecyclerView callbacks into OnViewPagerListener events. Attaching to the window wires
 * up the snap helper and a child-detach listener. The first completed layout that has both
 * children and a listener fires onInitComplete once. A scroll coming to rest reports the snapped
 * page, and the sign of the last scroll delta gives the direction passed with each released page.
 */
package com.brirovia.uniapp2.ui.tiktok;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One item per page (PagerSnapHelper): onInitComplete once the first page is laid out,
 * onPageSelected when a scroll comes to rest, onPageRelease when a page leaves the list.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Makes each fling settle on a single child.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Kept from attach so onLayoutCompleted can post to it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Ensures onInitComplete fires at most once for this manager, even across later layouts.
     */
    private boolean mInitComplete;
    /**
     * Last scroll offset; positive means towards the next page.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // A page detached while the last delta was zero or positive is reported as moving
                // forward; e.g. dy 40 while scrolling down a vertical list gives true.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removed here to pair with the add in onAttachedToWindow, so a later attach does not
        // register the listener twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!mInitComplete && getChildCount() > 0 && mOnViewPagerListener != null) {
            mInitComplete = true;
            // Posted so the listener may start playback outside this layout pass.
            mRecyclerView.post(() -> mOnViewPagerListener.onInitComplete());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // The child the helper would snap to, i.e. the page now shown; null when there are no
            // children.
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // The second argument flags the last item, e.g. position 9 of 10 items gives true.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta before the scroll is applied; positive means moving towards
        // later items.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
