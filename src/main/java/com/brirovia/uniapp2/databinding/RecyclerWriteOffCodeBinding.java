/*
 * Holds typed references to the cover image and the three text views of the
 * recycler_write_off_code layout, so callers read them from fields instead of searching the tree
 * each time. Both inflate overloads end in bind, which resolves every child by ID once and builds
 * the instance; bind can also wrap a view inflated elsewhere, and getRoot is the only way back to
 * the ConstraintLayout root.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerWriteOffCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvUsed;

  private RecyclerWriteOffCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvAvailable,
      @NonNull TextView tvGoodsName, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAvailable = tvAvailable;
    this.tvGoodsName = tvGoodsName;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.recycler_write_off_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWriteOffCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves the ID
    // of the first view not found; when several are absent, this lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException instead of the missing-view error.
      return new RecyclerWriteOffCodeBinding((ConstraintLayout) rootView, ivCover, tvAvailable,
          tvGoodsName, tvUsed);
    }
    // Example: if only tv_available is absent, the iv_cover lookup succeeds, id is left at
    // R.id.tv_available, and the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
