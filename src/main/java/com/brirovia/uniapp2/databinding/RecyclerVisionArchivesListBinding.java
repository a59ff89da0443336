/*
 * Wraps the recycler_vision_archives_list item layout in a holder with three TextViews under a
 * LinearLayout root. inflate creates the view, optionally adds it to the parent and hands it to
 * bind. bind looks up each child by ID in a fixed order and builds the holder only when all three
 * are found. Because the lookups happen once here, item code can set text on the fields without
 * searching the tree again.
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

public final class RecyclerVisionArchivesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleServiced;

  @NonNull
  public final TextView tvRelation;

  private RecyclerVisionArchivesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPeopleServiced, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPeopleServiced = tvPeopleServiced;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVisionArchivesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisionArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_vision_archives_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisionArchivesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_name, tv_people_serviced, tv_relation, and the first missing one
    // ends the search. If tv_people_serviced and tv_relation are both absent, the exception names
    // only tv_people_serviced.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_serviced;
      TextView tvPeopleServiced = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleServiced == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new RecyclerVisionArchivesListBinding((LinearLayout) rootView, tvName,
          tvPeopleServiced, tvRelation);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
