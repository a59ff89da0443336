/*
 * Binds frames_item_layout, whose root is itself an ImageView with no children to look up, so the
 * binding holds that one view twice: as the root and as mIv.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.R;

public final class FramesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView; bind assigns both from one reference.
   */
  @NonNull
  public final ImageView mIv;

  private FramesItemLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FramesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frames_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramesItemLayoutBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null rootView is rejected directly with a message naming
    // the parameter. A root that is not an ImageView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView mIv = (ImageView) rootView;

    return new FramesItemLayoutBinding((ImageView) rootView, mIv);
  }
}
