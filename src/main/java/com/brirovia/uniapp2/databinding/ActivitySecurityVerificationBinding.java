/*
 * Holds direct references to the root and seventeen child views of the
 * activity_security_verification layout, so callers read fields instead of calling findViewById.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and only then calls the private constructor. An instance therefore exists
 * only when every listed view was found; the first missing one stops creation with a
 * NullPointerException that names it, and each field is set once.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * Final with a private constructor, so the only instances are the ones bind returns.
 */
public final class ActivitySecurityVerificationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed ConstraintLayout because bind casts the root to
   * that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVerificationCode;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * etCode is the only EditText here; the six tvInput fields below are TextViews bound to ids of
   * their own.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipError;

  @NonNull
  public final TextView tvContact;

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
  public final TextView tvReceiver;

  /**
   * Stores its arguments without checks; bind passes only views it has already found, which is why
   * every field can be marked NonNull.
   */
  private ActivitySecurityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVerificationCode, @NonNull ConstraintLayout clInput,
      @NonNull EditText etCode, @NonNull ImageView ivBack, @NonNull LinearLayout llGet,
      @NonNull LinearLayout llInput, @NonNull RelativeLayout rlTitle, @NonNull TextView tipError,
      @NonNull TextView tvContact, @NonNull TextView tvInput1, @NonNull TextView tvInput2,
      @NonNull TextView tvInput3, @NonNull TextView tvInput4, @NonNull TextView tvInput5,
      @NonNull TextView tvInput6, @NonNull TextView tvPhone, @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.btVerificationCode = btVerificationCode;
    this.clInput = clInput;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llGet = llGet;
    this.llInput = llInput;
    this.rlTitle = rlTitle;
    this.tipError = tipError;
    this.tvContact = tvContact;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvInput6 = tvInput6;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no parent to resolve the
    // root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true inflate would
    // return parent instead of the layout root and bind would be handed the parent.
    View root = inflater.inflate(R.layout.activity_security_verification, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, possibly after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_verification_code;
      // Lookups run in the same order as the fields, and id is updated before each one, so at a
      // break it holds the id that was being checked.
      Button btVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btVerificationCode == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_error;
      TextView tipError = ViewBindings.findChildViewById(rootView, id);
      if (tipError == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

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

      // Example: if tv_input_3 and tv_input_5 are both absent, the break here leaves the block
      // first, so the exception names tv_input_3 only.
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

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; a root that is not a ConstraintLayout
      // fails on this cast with ClassCastException rather than the exception below.
      return new ActivitySecurityVerificationBinding((ConstraintLayout) rootView, btVerificationCode,
          clInput, etCode, ivBack, llGet, llInput, rlTitle, tipError, tvContact, tvInput1, tvInput2,
          tvInput3, tvInput4, tvInput5, tvInput6, tvPhone, tvReceiver);
    }
    // Turns the numeric id into its full name, for example "com.brirovia.uniapp2:id/et_code", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
