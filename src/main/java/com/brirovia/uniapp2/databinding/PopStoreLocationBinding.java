/*
 * Binds the pop_store_location layout, giving typed access to its complete and reset buttons, a
 * radio group with the rb_mine button, the rv_area list, the tv_location_refresh text and the
 * v_outside view. Callers obtain an instance through inflate or bind. inflate builds the
 * LinearLayout tree and hands it to bind, which resolves all seven children in a fixed order. The
 * binding only holds references, so listeners and state stay with whoever uses these fields.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class PopStoreLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView tvLocationRefresh;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vOutside;

  private PopStoreLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btComplete,
      @NonNull Button btReset, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbMine,
      @NonNull RecyclerView rvArea, @NonNull TextView tvLocationRefresh, @NonNull View vOutside) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.btReset = btReset;
    this.radioGroup = radioGroup;
    this.rbMine = rbMine;
    this.rvArea = rvArea;
    this.tvLocationRefresh = tvLocationRefresh;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens below through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStoreLocationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path below can still read which
    // lookup set it last.
    int id;
    missingId: {
      id = R.id.bt_complete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.tv_location_refresh;
      TextView tvLocationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRefresh == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      return new PopStoreLocationBinding((LinearLayout) rootView, btComplete, btReset, radioGroup,
          rbMine, rvArea, tvLocationRefresh, vOutside);
    }
    // Lookups run in declaration order and stop at the first miss: if radio_group and everything
    // after it are absent, the message names radio_group only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
