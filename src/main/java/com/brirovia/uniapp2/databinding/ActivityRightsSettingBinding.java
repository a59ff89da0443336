/*
 * Binds the activity_rights_setting layout to eleven typed fields: four LinearLayout, five
 * TextView, one ImageView and one RelativeLayout. inflate creates the tree and passes its root to
 * bind. bind searches for each id in a set order and throws at the first one missing. Once all are
 * found, it builds the binding in a single constructor call.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * Holds only final view references, so one instance stays tied to the tree it was bound from.
 */
public final class ActivityRightsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCameraStatus;

  @NonNull
  public final LinearLayout llLocationStatus;

  @NonNull
  public final LinearLayout llPhoneStatus;

  @NonNull
  public final LinearLayout llStorageStatus;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvStorageStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and does no checking; the non-null annotations hold only because
   * bind rejects a null before calling it.
   */
  private ActivityRightsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCameraStatus,
      @NonNull LinearLayout llLocationStatus, @NonNull LinearLayout llPhoneStatus,
      @NonNull LinearLayout llStorageStatus, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvLocationStatus,
      @NonNull TextView tvPhoneStatus, @NonNull TextView tvStorageStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCameraStatus = llCameraStatus;
    this.llLocationStatus = llLocationStatus;
    this.llPhoneStatus = llPhoneStatus;
    this.llStorageStatus = llStorageStatus;
    this.rlTitle = rlTitle;
    this.tvCameraStatus = tvCameraStatus;
    this.tvLocationStatus = tvLocationStatus;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvStorageStatus = tvStorageStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachment follows only when the flag is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rights_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups in declaration order, each one recording its id before searching. For
    // example, a missing tv_phone_status is reported only if the eight earlier lookups succeeded.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_camera_status;
      LinearLayout llCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCameraStatus == null) {
        break missingId;
      }

      id = R.id.ll_location_status;
      LinearLayout llLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLocationStatus == null) {
        break missingId;
      }

      id = R.id.ll_phone_status;
      LinearLayout llPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneStatus == null) {
        break missingId;
      }

      id = R.id.ll_storage_status;
      LinearLayout llStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStorageStatus == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // From here the five TextView lookups follow the four LinearLayout ones in the same order,
      // so an absent TextView is reported only after every LinearLayout was found.
      id = R.id.tv_camera_status;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage_status;
      TextView tvStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four LinearLayout arguments and the five TextView arguments each share a type, so
      // their order must match the constructor's or views end up in the wrong fields without a
      // compile error.
      return new ActivityRightsSettingBinding((ConstraintLayout) rootView, ivBack,
          llCameraStatus, llLocationStatus, llPhoneStatus, llStorageStatus, rlTitle, tvCameraStatus,
          tvLocationStatus, tvPhoneStatus, tvStorageStatus, tvTitle);
    }
    // id still holds the last id tried, which is the first one missing, and getResourceName turns
    // it into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Construction is the block's last step, so when this throws no binding exists and the caller
    // gets nothing to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
