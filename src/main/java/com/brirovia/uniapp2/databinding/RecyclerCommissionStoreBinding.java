/*
 * Gives typed access to the recycler_commission_store row layout, which has one image view and
 * seven text views. The inflate overloads create the layout and call bind. bind finds each view by
 * id in a fixed order and builds the holder only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The holder keeps the root for
 * getRoot and exposes the children as final fields.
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

public final class RecyclerCommissionStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any text view is checked.
   */
  @NonNull
  public final ImageView ivLevelLabel;

  @NonNull
  public final TextView tvCommissionLevel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvStoreName;

  private RecyclerCommissionStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevelLabel, @NonNull TextView tvCommissionLevel,
      @NonNull TextView tvDate, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRewards, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivLevelLabel = ivLevelLabel;
    this.tvCommissionLevel = tvCommissionLevel;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRewards = tvRewards;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommissionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and its root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommissionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row. This keeps the returned root equal to the layout's own
    // root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.recycler_commission_store, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is dereferenced here, so attachToParent true
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommissionStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run label image, commission level, date, level, name, phone, rewards, store name. If
    // tv_rewards were missing, six lookups would succeed first and the exception would name
    // tv_rewards.
    missingId: {
      id = R.id.iv_level_label;
      ImageView ivLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_commission_level;
      TextView tvCommissionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLevel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All eight views were found. The cast still requires the root to be a LinearLayout.
      return new RecyclerCommissionStoreBinding((LinearLayout) rootView, ivLevelLabel,
          tvCommissionLevel, tvDate, tvLevel, tvName, tvPhone, tvRewards, tvStoreName);
    }
    // Uses the id left by the failing lookup, so the message names the view that was actually
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
