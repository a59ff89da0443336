/*
 * Binds the activity_payment_voucher layout to typed fields: a submit button, back and voucher
 * images, a progress bar, the title bar, a tip text, and an included section wrapped in its own
 * LayoutRightsApplyBinding. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id, fails fast on the first one missing, and only then calls the private constructor.
 * The included section is bound through LayoutRightsApplyBinding.bind, so its inner views come
 * from that class rather than from lookups here.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityPaymentVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * A nested binding for the included layout rather than a plain View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTip;

  private ActivityPaymentVoucherBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull LayoutRightsApplyBinding includeRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivVoucher, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.includeRight = includeRight;
    this.ivBack = ivBack;
    this.ivVoucher = ivVoucher;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout's own
    // LinearLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found in this
    // order: bt_submit, include_right, iv_back, iv_voucher, progress_bar, rl_title, tv_tip.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.include_right;
      // Looked up as a plain View because its concrete type belongs to the included layout. A null
      // result breaks out like any other missing view.
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the remaining lookups. Any
      // exception thrown inside this call propagates directly instead of reaching the missing-id
      // message below.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built.
      return new ActivityPaymentVoucherBinding((LinearLayout) rootView, btSubmit,
          binding_includeRight, ivBack, ivVoucher, progressBar, rlTitle, tvTip);
    }
    // Example: if include_right is absent, id still holds R.id.include_right and the message names
    // that id. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
