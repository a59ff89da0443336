/*
 * Wraps the fragment_store_sub layout in an immutable holder of six typed views and its
 * ConstraintLayout root, among them a SmartRefreshLayout and a RecyclerView. The inflate overloads
 * create the tree and pass its root to bind, which looks up each id in a fixed order and throws on
 * the first absent one. Callers therefore get either every reference or none.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;

public final class FragmentStoreSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSort;

  /**
   * Private; bind is the only caller, and each field is set once here.
   */
  private FragmentStoreSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationArrow, @NonNull ImageView ivSortArrow,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvLocation, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivLocationArrow = ivLocationArrow;
    this.ivSortArrow = ivSortArrow;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvLocation = tvLocation;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, shapes layout parameters only; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_store_sub, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break from any check leaves it on the first
    // missing view; with iv_location_arrow present and iv_sort_arrow absent, the message names
    // iv_sort_arrow.
    int id;
    missingId: {
      id = R.id.iv_location_arrow;
      ImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.iv_sort_arrow;
      ImageView ivSortArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSortArrow == null) {
        break missingId;
      }

      // The refresh layout is a child found by id; the root is the separate ConstraintLayout
      // passed to the constructor.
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all six checks pass; a root of another class fails this cast with
      // ClassCastException.
      return new FragmentStoreSubBinding((ConstraintLayout) rootView, ivLocationArrow, ivSortArrow,
          refreshLayout, rv, tvLocation, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
