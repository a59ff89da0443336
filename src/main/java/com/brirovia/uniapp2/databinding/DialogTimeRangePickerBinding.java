/*
 * Holds references to the twenty child views of the dialog_time_range_picker layout under a
 * LinearLayout root: six WheelView columns, a close ImageView, a RadioGroup with three
 * RadioButtons, an inner LinearLayout named timepicker, and TextViews for start time, end time, an
 * OK action and the labels today, yesterday, 7 days, 30 days and 3 months. inflate creates the
 * view tree and passes it to bind, which resolves each child in a fixed order and builds the
 * binding only when all are present. The binding itself sets no wheel adapters, no checked radio
 * state and no listeners; it is purely a lookup result.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brirovia.uniapp2.R;

public final class DialogTimeRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields day, hour, min, month, second and year use the com.contrarywind wheel
   * widget; each is bound by its own id with no check of how they are nested.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * radioGroup and the buttons rbDay, rbMonth and rbYear are all looked up from the root, so the
   * binding does not verify that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final WheelView second;

  /**
   * A separate LinearLayout from rootView; both are held, and getRoot returns only the outer one.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tv30days;

  @NonNull
  public final TextView tv3months;

  @NonNull
  public final TextView tv7days;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final WheelView year;

  /**
   * Private, so instances come only from bind, which passes twenty-one non-null views, the root
   * and twenty children, in declaration order.
   */
  private DialogTimeRangePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivClose, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tv30days, @NonNull TextView tv3months,
      @NonNull TextView tv7days, @NonNull TextView tvEndTime, @NonNull TextView tvOk,
      @NonNull TextView tvStartTime, @NonNull TextView tvToday, @NonNull TextView tvYesterday,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.min = min;
    this.month = month;
    this.radioGroup = radioGroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.second = second;
    this.timepicker = timepicker;
    this.tv30days = tv30days;
    this.tv3months = tv3months;
    this.tv7days = tv7days;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout's root; when
    // attachToParent is true it is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRangePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty lookups follow the order of the fields, and the first failure leaves the block at
    // once. Example: if every view except year is present, nineteen lookups succeed, their results
    // are discarded, and id holds R.id.year when the exception message is built. If two views are
    // missing, only the earlier one in this order is named.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_30days;
      TextView tv30days = ViewBindings.findChildViewById(rootView, id);
      if (tv30days == null) {
        break missingId;
      }

      id = R.id.tv_3months;
      TextView tv3months = ViewBindings.findChildViewById(rootView, id);
      if (tv3months == null) {
        break missingId;
      }

      id = R.id.tv_7days;
      TextView tv7days = ViewBindings.findChildViewById(rootView, id);
      if (tv7days == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // causes ClassCastException instead of the missing-view exception.
      return new DialogTimeRangePickerBinding((LinearLayout) rootView, day, hour, ivClose, min,
          month, radioGroup, rbDay, rbMonth, rbYear, second, timepicker, tv30days, tv3months,
          tv7days, tvEndTime, tvOk, tvStartTime, tvToday, tvYesterday, year);
    }
    // Reached only through a break, so id is always the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
