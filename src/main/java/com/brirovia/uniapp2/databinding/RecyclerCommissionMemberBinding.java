/*
 * Gives typed access to the recycler_commission_member row layout, which has two image views and
 * seven text views. Either inflate overload creates the layout and forwards its root to bind. bind
 * resolves all nine views by id in a fixed order and passes them to the private constructor. If
 * one view is missing, bind throws a NullPointerException naming that id instead of building a
 * partial holder. Callers read the public final fields directly and cannot reassign them.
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

public final class RecyclerCommissionMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view that bind looks up, so a layout without iv_copy fails before any other lookup.
   */
  @NonNull
  public final ImageView ivCopy;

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
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubsidies;

  private RecyclerCommissionMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLevelLabel, @NonNull TextView tvCommissionLevel,
      @NonNull TextView tvDate, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPhone, @NonNull TextView tvSubsidies) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivLevelLabel = ivLevelLabel;
    this.tvCommissionLevel = tvCommissionLevel;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPhone = tvPhone;
    this.tvSubsidies = tvSubsidies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommissionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent: detached, and with no container layout parameters applied to
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommissionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only supplies layout parameters, and
    // attachToParent is handled by the addView call below.
    View root = inflater.inflate(R.layout.recycler_commission_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommissionMemberBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order of the field declarations. For example, if tv_phone were
    // absent, the first seven would succeed, id would be R.id.tv_phone when the block is left, and
    // tv_subsidies would never be searched.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_subsidies;
      TextView tvSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidies == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root must still be a LinearLayout,
      // or the cast throws ClassCastException.
      return new RecyclerCommissionMemberBinding((LinearLayout) rootView, ivCopy, ivLevelLabel,
          tvCommissionLevel, tvDate, tvLevel, tvName, tvOrderNumber, tvPhone, tvSubsidies);
    }
    // getResourceName converts the failing int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
