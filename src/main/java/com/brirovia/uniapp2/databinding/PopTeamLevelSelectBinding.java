/*
 * Binds pop_team_level_select, giving access to a radio group with the buttons rbAll, rbB and rbC
 * and to v_outside, inside a LinearLayout root. Both inflate overloads funnel into bind, which
 * finds the five children in order and throws when one is missing. The shorter inflate builds a
 * standalone tree with no parent.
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

public final class PopTeamLevelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final View vOutside;

  private PopTeamLevelSelectBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbB, @NonNull RadioButton rbC,
      @NonNull View vOutside) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbB = rbB;
    this.rbC = rbC;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeamLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout params are not resolved against one;
    // the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeamLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_team_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeamLevelSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failed lookups a single exit; returning from inside it skips the
    // error path entirely.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_b;
      RadioButton rbB = ViewBindings.findChildViewById(rootView, id);
      if (rbB == null) {
        break missingId;
      }

      id = R.id.rb_c;
      RadioButton rbC = ViewBindings.findChildViewById(rootView, id);
      if (rbC == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the cast still requires rootView to be a
      // LinearLayout.
      return new PopTeamLevelSelectBinding((LinearLayout) rootView, radioGroup, rbAll, rbB, rbC,
          vOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
