/*
 * Holds the views of one team-list row whose root is a LinearLayout. Both inflate methods build
 * R.layout.recycler_my_team and pass the root to bind. bind looks up seven child views by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find.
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

public final class RecyclerMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAbove;

  @NonNull
  public final TextView tvPhone;

  private RecyclerMyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelLabel,
      @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvLevelName,
      @NonNull TextView tvName, @NonNull TextView tvNameAbove, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivLevelLabel = ivLevelLabel;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvNameAbove = tvNameAbove;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself rather than the parent, and that
    // root is what bind must receive; a given parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.recycler_my_team, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyTeamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_level_label;
      ImageView ivLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_above;
      TextView tvNameAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAbove == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and fails with ClassCastException
      // otherwise.
      return new RecyclerMyTeamBinding((LinearLayout) rootView, ivLevelLabel, tvId, tvLevel,
          tvLevelName, tvName, tvNameAbove, tvPhone);
    }
    // For example, if tv_level is absent, the first two lookups pass and id still holds
    // R.id.tv_level at the break, so the message ends with that id's full resource name, of the
    // form package:id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
