/*
 * Binds recycler_bankcard: the ivChecked image and card number, delete and name text views under a
 * LinearLayout root, which is also exposed as the public field root. inflate creates the tree and
 * passes it to bind, which resolves the four children and throws when any is missing.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to a child view; bind fills both
   * from the one view passed in.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  private RecyclerBankcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull LinearLayout root, @NonNull TextView tvCardNumber, @NonNull TextView tvDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.root = root;
    this.tvCardNumber = tvCardNumber;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below performs any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // No lookup is done for root; casting rootView supplies it. This line throws
      // ClassCastException when the given view is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so getRoot() and the root field always
      // match.
      return new RecyclerBankcardBinding((LinearLayout) rootView, ivChecked, root, tvCardNumber,
          tvDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
