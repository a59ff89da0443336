/*
 * Wraps the activity_bind_alipay layout, exposing a confirm button, two text inputs and a back
 * image. bind walks the four ids in turn under the LinearLayout root. It returns a fully populated
 * binding or throws NullPointerException naming the first absent id, so no field is ever left
 * null.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Stores the views exactly as given without checking them; the null checks live in bind, which
   * is the only caller.
   */
  private ActivityBindAlipayBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etAccount, @NonNull EditText etName, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etAccount = etAccount;
    this.etName = etName;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is always inflated with attachToRoot false, whatever attachToParent
    // says, and is then attached by addView below if requested.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    int id;
    // With every id present, id moves through bt_confirm, et_account, et_name and iv_back, no
    // break fires, and the return inside the block exits before the throw is reached.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityBindAlipayBinding((LinearLayout) rootView, btConfirm, etAccount, etName,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so any caller that catches that type
    // also catches layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
