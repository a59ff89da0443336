/*
 * Binds the withdraw-apply dialog layout, whose root is a LinearLayout, to an object exposing two
 * image views, three LinearLayout containers (llBankCard, llWechat, llZfb), a
 * MaxHeightRecyclerView and two text views. inflate builds the hierarchy from
 * R.layout.dialog_withdraw_apply and calls bind. bind resolves all eight children by id and builds
 * the object only when none is missing; otherwise it throws a NullPointerException naming the
 * first absent id.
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

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.MaxHeightRecyclerView;

public final class DialogWithdrawApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * Typed as the app's MaxHeightRecyclerView; the lookup in bind assigns to that type, so a view
   * of another class under id rv fails with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvZfb;

  private DialogWithdrawApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWechat,
      @NonNull ImageView ivZfb, @NonNull LinearLayout llBankCard, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llZfb, @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvWechat,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.llBankCard = llBankCard;
    this.llWechat = llWechat;
    this.llZfb = llZfb;
    this.rv = rv;
    this.tvWechat = tvWechat;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawApplyBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Each miss leaves the block with id still set to that lookup, so this order decides which id
    // is reported: with ll_wechat and tv_zfb both absent, the message names ll_wechat.
    missingId: {
      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Succeeds only when the inflated or supplied root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogWithdrawApplyBinding((LinearLayout) rootView, ivWechat, ivZfb, llBankCard,
          llWechat, llZfb, rv, tvWechat, tvZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
