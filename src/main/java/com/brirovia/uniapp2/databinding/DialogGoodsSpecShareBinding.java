/*
 * Binds a layout rooted in a ConstraintLayout to typed references: a share button, a Group, two
 * image views, a MaxHeightRecyclerView and five text views. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view they already hold. bind
 * resolves every child id in a fixed order and builds the instance only when all ten are present,
 * so each public field is non-null for the life of the binding.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.MaxHeightRecyclerView;
import com.brirovia.uniapp2.widget.RoundImageView;

/**
 * The constructor is private, so instances come only from bind; the fields are final, so a binding
 * never points at other views once created.
 */
public final class DialogGoodsSpecShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Group groupSpec;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipSpec;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * Stores the views exactly as bind resolved them; every null check has already happened before
   * this runs.
   */
  private DialogGoodsSpecShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btShare,
      @NonNull Group groupSpec, @NonNull ImageView ivClose, @NonNull RoundImageView ivCover,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tipPrice, @NonNull TextView tipSpec,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.groupSpec = groupSpec;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rv = rv;
    this.tipPrice = tipPrice;
    this.tipSpec = tipSpec;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSpecShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSpecShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is kept false. Inflating with attach
    // true would return the parent, not the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_goods_spec_share, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSpecShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_share;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.group_spec;
      Group groupSpec = ViewBindings.findChildViewById(rootView, id);
      if (groupSpec == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip_price;
      TextView tipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipPrice == null) {
        break missingId;
      }

      id = R.id.tip_spec;
      TextView tipSpec = ViewBindings.findChildViewById(rootView, id);
      if (tipSpec == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new DialogGoodsSpecShareBinding((ConstraintLayout) rootView, btShare, groupSpec,
          ivClose, ivCover, rv, tipPrice, tipSpec, tvOriginPrice, tvPrice, tvSpec);
    }
    // id still holds the last value tried, which is the missing one. For example, if tv_price is
    // absent, the lookups stop there and the message gives tv_price in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
