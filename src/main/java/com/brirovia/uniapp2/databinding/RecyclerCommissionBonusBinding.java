/*
 * Gives typed access to the five text views of the recycler_commission_bonus layout. The inflate
 * overloads create the layout and hand its root to bind. bind looks up each text view by id in a
 * fixed order and keeps the results in final fields. A view that cannot be found ends binding with
 * a NullPointerException carrying the readable name of its id, so callers never get a holder with
 * a null field.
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

public final class RecyclerCommissionBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStoreName;

  private RecyclerCommissionBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonus,
      @NonNull TextView tvBuyDate, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvBuyDate = tvBuyDate;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommissionBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommissionBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so bind always receives the layout's own root,
    // whether or not it is later added to the parent.
    View root = inflater.inflate(R.layout.recycler_commission_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommissionBonusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bonus, buy date, end date, start date, store name. If tv_end_date were missing,
    // the first two would succeed and the exception would name tv_end_date, and tv_start_date
    // would never be searched.
    missingId: {
      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_buy_date;
      TextView tvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here rather
      // than at the lookups.
      return new RecyclerCommissionBonusBinding((LinearLayout) rootView, tvBonus, tvBuyDate,
          tvEndDate, tvStartDate, tvStoreName);
    }
    // id still holds the lookup that failed, and getResourceName renders it as a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
