/*
 * Gives typed access to the recycler_star_store_coupon layout, whose whole tree is a single
 * TextView. bind has no children to look up, so it only checks the root and keeps it.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.R;

public final class RecyclerStarStoreCouponBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecyclerStarStoreCouponBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStarStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the TextView's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStarStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches separately; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_star_store_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStarStoreCouponBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, so a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    return new RecyclerStarStoreCouponBinding((TextView) rootView);
  }
}
