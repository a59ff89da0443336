/*
 * Binds the activity_my_product layout: a back image and a radio group with three radio buttons
 * become typed fields. inflate builds the layout and passes it to bind, and bind can also be used
 * on an existing tree. bind looks up each view in a fixed order and stops at the first one that is
 * absent, so a returned binding has every field set.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityMyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbUsable;

  @NonNull
  public final RadioButton rbWaitPay;

  private ActivityMyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbUsable,
      @NonNull RadioButton rbWaitPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbUsable = rbUsable;
    this.rbWaitPay = rbWaitPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only below when attachToParent is
    // true, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out leaves id on the missing
    // view. For example, if rb_usable and rb_wait_pay were both absent, the message would name
    // rb_usable only, because the search stops there.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_usable;
      RadioButton rbUsable = ViewBindings.findChildViewById(rootView, id);
      if (rbUsable == null) {
        break missingId;
      }

      id = R.id.rb_wait_pay;
      RadioButton rbWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitPay == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyProductBinding((LinearLayout) rootView, ivBack, radioGroup, rbAll,
          rbUsable, rbWaitPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
