/*
 * Binds the home screen layout, which combines a radio group of tabs, a pager, a message counter
 * and an included layout with its own binding. Entry is through inflate, which always ends in
 * bind, or through bind on an inflated root. Unlike the other bindings, container is not looked up
 * but is the root itself, and include_right is wrapped in a nested LayoutRightsApplyBinding
 * instead of being kept as a plain view. Any missing required id ends in a NullPointerException
 * naming it.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brirovia.uniapp2.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view; reach the included views through its own fields.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCommunity;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbShopping;

  @NonNull
  public final RadioButton rbStore;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; bind passes rootView both as the root and as container, so the two fields refer to
   * the same object.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LayoutRightsApplyBinding includeRight,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCommunity,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMine, @NonNull RadioButton rbShopping,
      @NonNull RadioButton rbStore, @NonNull TextView tvMessageCount, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.container = container;
    this.includeRight = includeRight;
    this.radioGroup = radioGroup;
    this.rbCommunity = rbCommunity;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbShopping = rbShopping;
    this.rbStore = rbStore;
    this.tvMessageCount = tvMessageCount;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching is done afterwards by
    // addView when requested.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root: the cast to container runs before any lookup, so a wrong
   * root type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // The root serves as container, so container and getRoot return the same ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.include_right;
      // Fetched as an untyped View because it is handed straight to LayoutRightsApplyBinding.bind;
      // any exception that call throws propagates directly rather than through the missingId path.
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // such as vp turns out to be missing.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_community;
      RadioButton rbCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rbCommunity == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_shopping;
      RadioButton rbShopping = ViewBindings.findChildViewById(rootView, id);
      if (rbShopping == null) {
        break missingId;
      }

      id = R.id.rb_store;
      RadioButton rbStore = ViewBindings.findChildViewById(rootView, id);
      if (rbStore == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; container and the cast root are the same view.
      return new ActivityHomeBinding((ConstraintLayout) rootView, container, binding_includeRight,
          radioGroup, rbCommunity, rbHome, rbMine, rbShopping, rbStore, tvMessageCount, vp);
    }
    // id holds whichever lookup broke out of the block; its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
