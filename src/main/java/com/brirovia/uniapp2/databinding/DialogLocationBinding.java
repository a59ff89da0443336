/*
 * Maps a layout rooted in a ConstraintLayout to a RecyclerView and six text views, three of them
 * numbered item views held as separate fields rather than in a collection. Callers get an instance
 * from inflate or bind; inflate only creates the view tree and leaves every lookup to bind. bind
 * checks the seven ids in declaration order and returns only a fully populated binding.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * A final class with a private constructor: the static factories below are the only way to get an
 * instance.
 */
public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView tipSelect;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvLocation;

  private DialogLocationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvArea,
      @NonNull TextView tipSelect, @NonNull TextView tvCity, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.rvArea = rvArea;
    this.tipSelect = tipSelect;
    this.tvCity = tvCity;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand afterwards keeps the returned root
    // equal to the layout's own root, which bind must cast.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.tip_select;
      TextView tipSelect = ViewBindings.findChildViewById(rootView, id);
      if (tipSelect == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new DialogLocationBinding((ConstraintLayout) rootView, rvArea, tipSelect, tvCity,
          tvItem1, tvItem2, tvItem3, tvLocation);
    }
    // If tv_item2 is absent, the lookups up to tv_item1 succeed, id is left at tv_item2, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
