/*
 * Binds the activity_vision_archives layout: an included empty-state section wrapped in
 * IncludeEmptyDataBinding, a back image, a SmartRefreshLayout and a RecyclerView. inflate produces
 * the tree, and bind resolves each child by id, handing the included section to
 * IncludeEmptyDataBinding.bind, before the private constructor stores them. Any missing view stops
 * binding with a NullPointerException that names it.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVisionArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the include, so its inner views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final IncludeEmptyDataBinding includeEmpty;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refresh container from the scwang SmartRefreshLayout library. No refresh listener is set here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityVisionArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyDataBinding includeEmpty, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand so root stays the layout's
    // own LinearLayout, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vision_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionArchivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_empty;
      // Found as a plain View and then handed to IncludeEmptyDataBinding.bind. This is the first
      // lookup, so a layout without include_empty fails before any other view is tried.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate unchanged and do not pass through the
      // missing-id message below.
      IncludeEmptyDataBinding binding_includeEmpty = IncludeEmptyDataBinding.bind(includeEmpty);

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

      return new ActivityVisionArchivesBinding((LinearLayout) rootView, binding_includeEmpty,
          ivBack, refreshLayout, rv);
    }
    // id still holds the lookup that failed, for example R.id.refresh_layout when only the refresh
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
