/*
 * Gives the recycler_my_areas layout's three TextViews and its LinearLayout root as fields of one
 * object. inflate creates the tree and calls bind. bind finds each TextView by ID and either
 * builds the instance or throws, naming the first ID it could not find.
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

public final class RecyclerMyAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  private RecyclerMyAreasBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvDistrict, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_my_areas, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null even though it
      // is marked Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyAreasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the return and falls
    // through to the exception with id still set.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The arguments follow the constructor order of city, district and province. All are
      // TextViews, so the compiler would not catch a swap.
      return new RecyclerMyAreasBinding((LinearLayout) rootView, tvCity, tvDistrict, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
