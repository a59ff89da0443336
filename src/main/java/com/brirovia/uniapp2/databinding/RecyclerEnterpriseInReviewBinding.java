/*
 * Holds typed references to the ten child views of the recycler_enterprise_in_review layout, whose
 * root is a ConstraintLayout: two ImageViews, seven TextViews and one plain View. An instance
 * comes from either inflate overload, which inflates that layout and then calls bind, or from
 * calling bind on a view already inflated from it. bind looks up each child in a fixed order and
 * returns a holder only when all ten are present, so every public field is non-null on a returned
 * holder. After construction the holder only hands out these references and its root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerEnterpriseInReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tipAddress;

  @NonNull
  public final TextView tipEnterpriseCode;

  @NonNull
  public final TextView tipLegalName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEnterpriseCode;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvLegalName;

  /**
   * Typed as plain View, so any kind of view under v_line satisfies the lookup, and callers get
   * only the View API for it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private RecyclerEnterpriseInReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivStatus, @NonNull TextView tipAddress,
      @NonNull TextView tipEnterpriseCode, @NonNull TextView tipLegalName,
      @NonNull TextView tvAddress, @NonNull TextView tvEnterpriseCode,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvLegalName, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.tipAddress = tipAddress;
    this.tipEnterpriseCode = tipEnterpriseCode;
    this.tipLegalName = tipLegalName;
    this.tvAddress = tvAddress;
    this.tvEnterpriseCode = tvEnterpriseCode;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvLegalName = tvLegalName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEnterpriseInReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout params
    // declared on the layout root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEnterpriseInReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root with layout params fitted to
    // parent, rather than returning parent as an attaching inflate would.
    View root = inflater.inflate(R.layout.recycler_enterprise_in_review, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEnterpriseInReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block, so ids after a missing one
      // are not checked.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tip_address;
      TextView tipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipAddress == null) {
        break missingId;
      }

      id = R.id.tip_enterprise_code;
      TextView tipEnterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (tipEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.tip_legal_name;
      TextView tipLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tipLegalName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_code;
      TextView tvEnterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast needs the layout root to be a
      // ConstraintLayout, else it throws ClassCastException.
      return new RecyclerEnterpriseInReviewBinding((ConstraintLayout) rootView, iv, ivStatus,
          tipAddress, tipEnterpriseCode, tipLegalName, tvAddress, tvEnterpriseCode,
          tvEnterpriseName, tvLegalName, vLine);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_address yields a
    // message ending in id/tv_address after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
