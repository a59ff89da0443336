/*
 * Wraps the recycler_withdraw_record item layout in a holder with one nested LinearLayout and six
 * TextViews under a LinearLayout root. The fields cover a date, a year-month, an amount, a monthly
 * amount, a status and a destination. bind resolves all seven children by ID and builds the holder
 * only when every one is present. inflate is the usual entry point and always ends in bind.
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

public final class RecyclerWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup result is cast to LinearLayout on assignment. If ll_sort is declared as
   * another view type in the layout, bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonthAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawTo;

  @NonNull
  public final TextView tvYearMonth;

  private RecyclerWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSort, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvMonthAmount, @NonNull TextView tvStatus, @NonNull TextView tvWithdrawTo,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.llSort = llSort;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMonthAmount = tvMonthAmount;
    this.tvStatus = tvStatus;
    this.tvWithdrawTo = tvWithdrawTo;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching, when requested, happens through addView afterwards, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_sort, tv_amount, tv_date, tv_month_amount, tv_status, tv_withdraw_to,
    // tv_year_month. The first missing one stops the search. For example, if only tv_status is
    // absent, the first four succeed and the message names tv_status.
    missingId: {
      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month_amount;
      TextView tvMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to;
      TextView tvWithdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTo == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. All seven children have been checked non-null
      // before this constructor runs.
      return new RecyclerWithdrawRecordBinding((LinearLayout) rootView, llSort, tvAmount, tvDate,
          tvMonthAmount, tvStatus, tvWithdrawTo, tvYearMonth);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
