/*
 * Binds the dialog_auth_store_list layout, whose ConstraintLayout root holds a single
 * MaxHeightRecyclerView exposed as rv. inflate builds the tree and calls bind. bind returns a
 * binding only after finding rv, so the field is non-null on every instance.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.MaxHeightRecyclerView;

public final class DialogAuthStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rv;

  private DialogAuthStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its placement is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; adding by hand keeps bind working on the layout
    // root, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthStoreListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.rv;
      // Assignment casts the found view to MaxHeightRecyclerView, so a different class under rv
      // throws ClassCastException instead of the missing-view error.
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogAuthStoreListBinding((ConstraintLayout) rootView, rv);
    }
    // Any break here means the single rv lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
