/*
 * Binds the activity_right_center layout to sixteen typed fields, among them a RecyclerView and a
 * CircleImageView from an external library. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up each id in a fixed order and throws, naming the first id
 * not found; otherwise it hands every view to the private constructor. The fields are final and
 * set once, so they keep pointing at the views found at bind time even if the tree changes later.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * With no public constructor, callers get instances only from bind or from the inflate overloads,
 * which route through bind.
 */
public final class ActivityRightCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevelLabel;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound as a plain RecyclerView with no adapter or layout manager set here, so the caller must
   * supply both before it lays out items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tipCommission;

  @NonNull
  public final TextView tipFrozen;

  @NonNull
  public final TextView tipWithdrawal;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Assigns each argument to the field of the same name and does no checking of its own; bind
   * guarantees all sixteen views are non-null.
   */
  private ActivityRightCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivApply,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivLevelLabel, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv,
      @NonNull TextView tipCommission, @NonNull TextView tipFrozen, @NonNull TextView tipWithdrawal,
      @NonNull TextView tvCommission, @NonNull TextView tvFrozen, @NonNull TextView tvRule,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivApply = ivApply;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLevelLabel = ivLevelLabel;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tipCommission = tipCommission;
    this.tipFrozen = tipFrozen;
    this.tipWithdrawal = tipWithdrawal;
    this.tvCommission = tvCommission;
    this.tvFrozen = tvFrozen;
    this.tvRule = tvRule;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the result is
    // detached and its root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag below decides, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_right_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path without sixteen
    // nested ifs. id is assigned before each search, so it names the view that failed.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup is generic, so the result is cast to CircleImageView on assignment. A view with
      // this id but another type throws ClassCastException here rather than yielding null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_level_label;
      ImageView ivLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLabel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip_commission;
      TextView tipCommission = ViewBindings.findChildViewById(rootView, id);
      if (tipCommission == null) {
        break missingId;
      }

      id = R.id.tip_frozen;
      TextView tipFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tipFrozen == null) {
        break missingId;
      }

      id = R.id.tip_withdrawal;
      TextView tipWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tipWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Many neighbours share
      // the type TextView, so a swap would still compile but bind the wrong views.
      return new ActivityRightCenterBinding((ConstraintLayout) rootView, clTop, ivApply, ivAvatar,
          ivBack, ivLevelLabel, rlTitle, rv, tipCommission, tipFrozen, tipWithdrawal, tvCommission,
          tvFrozen, tvRule, tvUserId, tvUserName, tvWithdrawal);
    }
    // For example, if iv_avatar is missing, clTop and ivApply were already found, id equals
    // R.id.iv_avatar, and the message ends with id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
