/*
 * Gives typed access to the recycler_spec layout, whose root is a LinearLayout holding the
 * RecyclerView rv_spec_item and the TextView tv_spec_name. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child once, keeps the references in final
 * fields and throws at once if the layout lacks one of them, so callers never get a half-filled
 * binding.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpecItem;

  @NonNull
  public final TextView tvSpecName;

  private RecyclerSpecBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSpecItem,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.rvSpecItem = rvSpecItem;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater drops the root's layout_* attributes, so use the
    // three-argument form when the root will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // and still return the layout's own root rather than parent; attaching then happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id, checked in
      // this order: rv_spec_item, then tv_spec_name.
      id = R.id.rv_spec_item;
      RecyclerView rvSpecItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecItem == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerSpecBinding((LinearLayout) rootView, rvSpecItem, tvSpecName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
