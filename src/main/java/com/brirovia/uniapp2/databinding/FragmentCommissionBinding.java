/*
 * Binds the commission fragment layout, a ConstraintLayout with a time container, a
 * SmartRefreshLayout, a RecyclerView, two text views and an included empty-data block. bind
 * resolves each child by id, wraps the included block in its own IncludeEmptyDataBinding, and
 * builds the object only when every lookup succeeds. inflate creates the hierarchy from
 * R.layout.fragment_commission and delegates to bind.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;

public final class FragmentCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, made by IncludeEmptyDataBinding.bind from the view found
   * under include_empty.
   */
  @NonNull
  public final IncludeEmptyDataBinding includeEmpty;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView, so root and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  private FragmentCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyDataBinding includeEmpty, @NonNull LinearLayout llTime,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rv, @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The included view is bound right after its null check and before ll_time is looked up, so
      // anything IncludeEmptyDataBinding.bind throws surfaces ahead of the later lookups.
      IncludeEmptyDataBinding binding_includeEmpty = IncludeEmptyDataBinding.bind(includeEmpty);

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before rv, tv_amount and tv_time are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the private field; the same cast has already succeeded above.
      return new FragmentCommissionBinding((ConstraintLayout) rootView, binding_includeEmpty,
          llTime, refreshLayout, root, rv, tvAmount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
