/*
 * Binds the activity_store_album layout: a ConstraintLayout root plus nine child views, including
 * two LinearLayouts, two SmartRefreshLayouts and two RecyclerViews named in customer and store
 * pairs. Either inflate overload inflates the layout and hands the root to bind, which finds every
 * view by id before calling the private constructor. Any absent view stops creation with a
 * NullPointerException naming the first absent id, so every field of a returned binding is set.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;

public final class ActivityStoreAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCustomerEmpty;

  @NonNull
  public final LinearLayout llStoreEmpty;

  /**
   * Typed as SmartRefreshLayout, so bind throws ClassCastException if refresh_customer is declared
   * as another view class.
   */
  @NonNull
  public final SmartRefreshLayout refreshCustomer;

  @NonNull
  public final SmartRefreshLayout refreshStore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private ActivityStoreAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCustomerEmpty, @NonNull LinearLayout llStoreEmpty,
      @NonNull SmartRefreshLayout refreshCustomer, @NonNull SmartRefreshLayout refreshStore,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCustomer,
      @NonNull RecyclerView rvStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCustomerEmpty = llCustomerEmpty;
    this.llStoreEmpty = llStoreEmpty;
    this.refreshCustomer = refreshCustomer;
    this.refreshStore = refreshStore;
    this.rlTitle = rlTitle;
    this.rvCustomer = rvCustomer;
    this.rvStore = rvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout root and not parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_store_album, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind may throw after the root was already added to parent, leaving it attached without a
    // binding.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Nine lookups run in field order; id holds the one being checked, so a break carries it out
      // of the block.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_customer_empty;
      LinearLayout llCustomerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerEmpty == null) {
        break missingId;
      }

      id = R.id.ll_store_empty;
      LinearLayout llStoreEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llStoreEmpty == null) {
        break missingId;
      }

      // Example: if refresh_customer and rv_store are both absent, this lookup fails first and the
      // message names refresh_customer.
      id = R.id.refresh_customer;
      SmartRefreshLayout refreshCustomer = ViewBindings.findChildViewById(rootView, id);
      if (refreshCustomer == null) {
        break missingId;
      }

      id = R.id.refresh_store;
      SmartRefreshLayout refreshStore = ViewBindings.findChildViewById(rootView, id);
      if (refreshStore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, and only
      // after all nine children were found.
      return new ActivityStoreAlbumBinding((ConstraintLayout) rootView, ivBack, llCustomerEmpty,
          llStoreEmpty, refreshCustomer, refreshStore, rlTitle, rvCustomer, rvStore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
