/*
 * Binds the activity_settings layout, keeping its ConstraintLayout root and sixteen child views as
 * public final fields: a Button, an ImageView, a RelativeLayout, a SwitchCompat and twelve
 * TextViews. Creation goes from either inflate overload into bind, which finds each view by id and
 * calls the private constructor only when all sixteen were found. If one is absent, bind throws a
 * NullPointerException naming the first absent id in lookup order, so no partly filled binding
 * reaches a caller.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLoginOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwitchCompat swMessage;

  @NonNull
  public final TextView tipAbout;

  @NonNull
  public final TextView tipAddress;

  @NonNull
  public final TextView tipBank;

  @NonNull
  public final TextView tipLogOff;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TextView tipPayPassword;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tipPrivacy;

  @NonNull
  public final TextView tipWechat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private: the only caller is bind, which has already checked every argument for null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLoginOut, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull SwitchCompat swMessage, @NonNull TextView tipAbout, @NonNull TextView tipAddress,
      @NonNull TextView tipBank, @NonNull TextView tipLogOff, @NonNull TextView tipMessage,
      @NonNull TextView tipPayPassword, @NonNull TextView tipPhone, @NonNull TextView tipPrivacy,
      @NonNull TextView tipWechat, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btLoginOut = btLoginOut;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.swMessage = swMessage;
    this.tipAbout = tipAbout;
    this.tipAddress = tipAddress;
    this.tipBank = tipBank;
    this.tipLogOff = tipLogOff;
    this.tipMessage = tipMessage;
    this.tipPayPassword = tipPayPassword;
    this.tipPhone = tipPhone;
    this.tipPrivacy = tipPrivacy;
    this.tipWechat = tipWechat;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached and the root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so at any break it still names the view that was not
      // found.
      id = R.id.bt_login_out;
      Button btLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOut == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sw_message;
      // A view with id sw_message that is not a SwitchCompat fails here with ClassCastException
      // instead of the missing-view exception.
      SwitchCompat swMessage = ViewBindings.findChildViewById(rootView, id);
      if (swMessage == null) {
        break missingId;
      }

      id = R.id.tip_about;
      TextView tipAbout = ViewBindings.findChildViewById(rootView, id);
      if (tipAbout == null) {
        break missingId;
      }

      id = R.id.tip_address;
      TextView tipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipAddress == null) {
        break missingId;
      }

      id = R.id.tip_bank;
      TextView tipBank = ViewBindings.findChildViewById(rootView, id);
      if (tipBank == null) {
        break missingId;
      }

      id = R.id.tip_log_off;
      TextView tipLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tipLogOff == null) {
        break missingId;
      }

      id = R.id.tip_message;
      TextView tipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipMessage == null) {
        break missingId;
      }

      id = R.id.tip_pay_password;
      TextView tipPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tipPayPassword == null) {
        break missingId;
      }

      id = R.id.tip_phone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tip_privacy;
      TextView tipPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tipPrivacy == null) {
        break missingId;
      }

      id = R.id.tip_wechat;
      TextView tipWechat = ViewBindings.findChildViewById(rootView, id);
      if (tipWechat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all sixteen lookups, so a wrong
      // root type surfaces as ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btLoginOut, ivBack, rlTitle,
          swMessage, tipAbout, tipAddress, tipBank, tipLogOff, tipMessage, tipPayPassword, tipPhone,
          tipPrivacy, tipWechat, tvPhone, tvTitle, tvWechat);
    }
    // The message names the first missing view in lookup order, as a full resource name like
    // "com.brirovia.uniapp2:id/tv_wechat".
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, so id always holds one of the lookup ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
