/*
 * Binds the dialog_user_name_edit layout, exposing its ConstraintLayout root, the EditText etName,
 * the ImageView ivClear and the TextView tipName. Both inflate overloads create the view tree and
 * pass it to bind, which finds each child by id and builds the binding, or throws an exception
 * naming the first view it cannot find. The binding keeps only these references and does not read
 * or change the name text.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class DialogUserNameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tipName;

  private DialogUserNameEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClear, @NonNull TextView tipName) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.tipName = tipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root; if it
    // were true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_user_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserNameEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are resolved in the order et_name, iv_clear, tip_name, and a null stops the search
    // at once. For example, when et_name is absent, id is left as R.id.et_name and neither
    // iv_clear nor tip_name is searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tip_name;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      return new DialogUserNameEditBinding((ConstraintLayout) rootView, etName, ivClear, tipName);
    }
    // The resource name is in package:type/entry form, so the message ends in :id/ followed by the
    // missing view's id name, such as tip_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
