/*
 * Binds a layout whose root is a LinearLayout to five text views, one of them a cancel entry, kept
 * as public final fields. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up the five ids in order and throws as soon as one is missing.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * getRoot is narrowed to LinearLayout here, unlike the bindings rooted in a ConstraintLayout, so
 * any code that casts the root must follow this layout's root type.
 */
public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiniMap;

  @NonNull
  public final TextView tvNoMap;

  @NonNull
  public final TextView tvTencentMap;

  private DialogMapSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaiduMap,
      @NonNull TextView tvCancel, @NonNull TextView tvMiniMap, @NonNull TextView tvNoMap,
      @NonNull TextView tvTencentMap) {
    this.rootView = rootView;
    this.tvBaiduMap = tvBaiduMap;
    this.tvCancel = tvCancel;
    this.tvMiniMap = tvMiniMap;
    this.tvNoMap = tvNoMap;
    this.tvTencentMap = tvTencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no container; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_baidu_map;
      TextView tvBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mini_map;
      TextView tvMiniMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniMap == null) {
        break missingId;
      }

      id = R.id.tv_no_map;
      TextView tvNoMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMap == null) {
        break missingId;
      }

      id = R.id.tv_tencent_map;
      TextView tvTencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentMap == null) {
        break missingId;
      }

      return new DialogMapSelectBinding((LinearLayout) rootView, tvBaiduMap, tvCancel, tvMiniMap,
          tvNoMap, tvTencentMap);
    }
    // The message carries the resource name of the first missing id. For example, if only
    // tv_no_map is absent, the three checks before it pass and tv_no_map is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
