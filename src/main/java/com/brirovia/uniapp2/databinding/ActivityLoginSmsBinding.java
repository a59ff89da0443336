/*
 * Inflates or wraps the activity_login_sms layout and binds its root LinearLayout plus nineteen
 * descendant views, including six TextViews named tvInput1 to tvInput6, into final fields. The two
 * inflate overloads only produce a root View and hand it to bind. bind runs one lookup per field
 * in id order and calls the private constructor once all have been found. No instance can hold a
 * null view: a missing id ends in a NullPointerException, and a view of the wrong class ends in
 * ClassCastException at its assignment.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the inflated top element itself, not a lookup
   * result, so it is never checked by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVerificationCode;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  /**
   * llPhone and llVerification are LinearLayouts found among the root's descendants by id and are
   * distinct from rootView, even though they share its class.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tipError;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final TextView tvInput6;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReSend;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so bind is the only caller; the parameter order matches the lookup order in bind, and
   * every argument has already passed its null check.
   */
  private ActivityLoginSmsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btVerificationCode, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clInput, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVerification, @NonNull TextView tipError,
      @NonNull TextView tvAgreement, @NonNull TextView tvInput1, @NonNull TextView tvInput2,
      @NonNull TextView tvInput3, @NonNull TextView tvInput4, @NonNull TextView tvInput5,
      @NonNull TextView tvInput6, @NonNull TextView tvPhone, @NonNull TextView tvReSend,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btVerificationCode = btVerificationCode;
    this.checkBox = checkBox;
    this.clInput = clInput;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.llVerification = llVerification;
    this.tipError = tipError;
    this.tvAgreement = tvAgreement;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvInput6 = tvInput6;
    this.tvPhone = tvPhone;
    this.tvReSend = tvReSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is always this layout's root and not
    // parent; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is assigned
    // before each lookup so that after a break it still holds the id that returned null.
    missingId: {
      // Lookups run alphabetically by id, so that order decides which id is reported when several
      // are missing: with check_box and tv_tip both absent, the message names check_box.
      id = R.id.bt_verification_code;
      Button btVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btVerificationCode == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_input;
      // ConstraintLayout here is the androidx class; if the view with this id is a different
      // class, the implicit cast on this assignment throws ClassCastException.
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tip_error;
      TextView tipError = ViewBindings.findChildViewById(rootView, id);
      if (tipError == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // These are six separate required lookups, so the first gap among tv_input_1 to tv_input_6
      // fails the bind. For example, if tv_input_4 is missing, 1 to 3 pass and tv_input_4 is the
      // id reported.
      id = R.id.tv_input_1;
      TextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tv_input_2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_input_3;
      TextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tv_input_4;
      TextView tvInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput4 == null) {
        break missingId;
      }

      id = R.id.tv_input_5;
      TextView tvInput5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput5 == null) {
        break missingId;
      }

      id = R.id.tv_input_6;
      TextView tvInput6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput6 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_re_send;
      TextView tvReSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReSend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityLoginSmsBinding((LinearLayout) rootView, btVerificationCode, checkBox,
          clInput, etCode, etPhone, ivBack, llPhone, llVerification, tipError, tvAgreement,
          tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6, tvPhone, tvReSend, tvTip);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
