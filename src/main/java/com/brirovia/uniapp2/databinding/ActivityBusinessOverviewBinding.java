/*
 * Wraps the activity_business_overview layout and exposes eight required views: a back image, a
 * time container, a SlidingTabLayout, four text views and a ViewPager. Callers create it with
 * inflate, or with bind on a tree they have already inflated. bind checks every id in a fixed
 * order and either returns a binding or throws for the first missing id. getRoot then returns the
 * LinearLayout that anchors the tree.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirovia.uniapp2.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds only view references; it does not connect tabLayout to vp or configure any view.
 */
public final class ActivityBusinessOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvStoreCheck;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes the views bind has already resolved, in the same order as the lookups, and only assigns
   * them.
   */
  private ActivityBusinessOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTime, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvStoreCheck, @NonNull TextView tvTime, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTime = llTime;
    this.tabLayout = tabLayout;
    this.tvStoreCheck = tvStoreCheck;
    this.tvTime = tvTime;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root. If it were true,
    // LayoutInflater would return parent instead, and the LinearLayout cast in bind would be
    // applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_business_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOverviewBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups, so a miss at position k skips the remaining 8 - k. For example, a
    // missing tv_time (the fifth) leaves tv_time_range, tv_title and vp unchecked and id equal to
    // R.id.tv_time.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_store_check;
      TextView tvStoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCheck == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityBusinessOverviewBinding((LinearLayout) rootView, ivBack, llTime, tabLayout,
          tvStoreCheck, tvTime, tvTimeRange, tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
