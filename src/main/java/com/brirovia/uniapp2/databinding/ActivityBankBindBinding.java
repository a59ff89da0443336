/*
 * Wraps the activity_bank_bind layout, exposing its bind button, three text inputs, back image and
 * title text. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the six ids in the order bt_bind through tv_title and either returns a binding whose
 * fields are all non-null or throws for the first id that is missing.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * The fields are public and final, and the constructor is private, so a caller can only obtain an
 * instance from bind or inflate.
 */
public final class ActivityBankBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBind;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityBankBindBinding(@NonNull LinearLayout rootView, @NonNull Button btBind, @NonNull EditText etBankBranch, @NonNull EditText etBankName, @NonNull EditText etCardNumber, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etCardNumber = etCardNumber;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_bind, parent, false);
    if (attachToParent) {
      // The view is added by hand after being inflated unattached; parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBindBinding bind(@NonNull View rootView) {
    int id;
    // If et_bank_name were absent, the first two lookups would succeed and id would be left as
    // R.id.et_bank_name. The lookups for et_card_number, iv_back and tv_title would never run.
    missingId: {
      id = R.id.bt_bind;
      Button btBind = ViewBindings.findChildViewById(rootView, id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.et_bank_branch;
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBankBindBinding((LinearLayout) rootView, btBind, etBankBranch, etBankName, etCardNumber, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so several missing views still produce a single
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
