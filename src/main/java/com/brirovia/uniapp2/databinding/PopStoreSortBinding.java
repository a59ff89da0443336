/*
 * Binds the pop_store_sort layout: a radio group with distance, no-sort and score-sort buttons
 * plus a v_outside view, all under a LinearLayout root. inflate produces the view tree, and bind
 * checks that each of the five children exists before the private constructor stores them. A
 * binding therefore always has every field non-null, matching the NonNull annotations.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * Fields are final and set once by the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
public final class PopStoreSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDistanceSort;

  @NonNull
  public final RadioButton rbNoSort;

  @NonNull
  public final RadioButton rbScoreSort;

  @NonNull
  public final View vOutside;

  private PopStoreSortBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbDistanceSort, @NonNull RadioButton rbNoSort,
      @NonNull RadioButton rbScoreSort, @NonNull View vOutside) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbDistanceSort = rbDistanceSort;
    this.rbNoSort = rbNoSort;
    this.rbScoreSort = rbScoreSort;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStoreSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStoreSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, then added through
    // parent.addView; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_store_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStoreSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_distance_sort;
      RadioButton rbDistanceSort = ViewBindings.findChildViewById(rootView, id);
      if (rbDistanceSort == null) {
        break missingId;
      }

      id = R.id.rb_no_sort;
      RadioButton rbNoSort = ViewBindings.findChildViewById(rootView, id);
      if (rbNoSort == null) {
        break missingId;
      }

      id = R.id.rb_score_sort;
      RadioButton rbScoreSort = ViewBindings.findChildViewById(rootView, id);
      if (rbScoreSort == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      return new PopStoreSortBinding((LinearLayout) rootView, radioGroup, rbDistanceSort, rbNoSort,
          rbScoreSort, vOutside);
    }
    // getResourceName turns the stored id into a readable resource name, so the exception names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
