/*
 * Gives typed access to the recycler_special_classify layout: a LinearLayout root with the
 * ImageView iv_cover and the TextViews tv_title and tv_view. inflate builds the views and passes
 * the root to bind. bind looks each child up in a fixed order and either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find.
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

public final class RecyclerSpecialClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private RecyclerSpecialClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpecialClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored; use the three-argument overload
    // when inflating for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecialClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params suited to parent while the returned view
    // stays the layout's root, which bind needs; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_special_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecialClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is iv_cover, tv_title, tv_view; id is reassigned before each one, so when
      // two views are missing only the earlier one is reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element changes
      // type.
      return new RecyclerSpecialClassifyBinding((LinearLayout) rootView, ivCover, tvTitle, tvView);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
