/*
 * Inflates or wraps the activity_my_area layout and binds its root LinearLayout to five
 * descendants: an EditText, an ImageView, a SmartRefreshLayout, a RecyclerView and tvAreaSelect.
 * Control always ends in bind, which checks each id in order and breaks to an error path on the
 * first missing one. Otherwise it builds the binding through the private constructor. Every public
 * field is final and set once, so the binding points at the same views for its whole life.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMyAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAreaSelect;

  /**
   * Private, so a binding can only be built by bind from views it has already found under
   * rootView.
   */
  private ActivityMyAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvAreaSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAreaSelect = tvAreaSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here; it is never attached during inflation, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAreaBinding bind(@NonNull View rootView) {
    int id;
    // If et_search is absent, the break happens at once and the later ids are never looked up; id
    // then holds R.id.et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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
      // The element with id rv must be a RecyclerView or subclass, or the implicit cast on this
      // assignment throws ClassCastException before the null check.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_area_select;
      TextView tvAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSelect == null) {
        break missingId;
      }

      return new ActivityMyAreaBinding((LinearLayout) rootView, etSearch, ivBack, refreshLayout, rv,
          tvAreaSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
