/*
 * Binds the activity_login layout to typed fields: the bt_phone Button, the check_box CheckBox,
 * the back ImageView, the ll_wechat LinearLayout and the tv_agreement TextView. inflate builds the
 * tree unattached and passes it to bind, which resolves the five IDs in order and returns an
 * instance only if all are present. The first absent child stops binding and throws an exception
 * naming it, so a returned binding never holds a null view.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhone;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a child container looked up by ID, distinct from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btPhone,
      @NonNull CheckBox checkBox, @NonNull ImageView ivBack, @NonNull LinearLayout llWechat,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btPhone = btPhone;
    this.checkBox = checkBox;
    this.ivBack = ivBack;
    this.llWechat = llWechat;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated with attachToParent false so that the returned view is the layout root bind
    // expects. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID of the lookup that failed.
    missingId: {
      id = R.id.bt_phone;
      Button btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btPhone, checkBox, ivBack, llWechat,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
