/*
 * Wraps the activity_business_overview_detail layout, exposing a back image, a SmartRefreshLayout,
 * a RecyclerView and a time-range text view under a LinearLayout root. Construction always goes
 * through bind, either directly or via inflate, and bind rejects the tree on the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBusinessOverviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTimeRange;

  private ActivityBusinessOverviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the view that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOverviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOverviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_overview_detail, parent, false);
    // addView is called only when attachToParent is true. With false, the returned root stays
    // detached even if a parent was given for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOverviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // refresh_layout and rv are checked independently, so the binding guarantees only that both
    // exist under the root, not how they are nested.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only when all four views are non-null, which is what makes the @NonNull field
      // annotations hold.
      return new ActivityBusinessOverviewDetailBinding((LinearLayout) rootView, ivBack,
          refreshLayout, rv, tvTimeRange);
    }
    // The message joins a fixed prefix with the resource name of the failing id; for example, it
    // ends in id/tv_time_range when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
