/*
 * Binds the activity_vision_archives_detail layout, the largest set of views in these classes. It
 * holds an MPAndroidChart LineChart, a back image, two RadioGroups with their RadioButtons, and
 * TextViews for client fields plus left and right values, each split into plain, A, C and S
 * variants. inflate builds the tree and passes it to bind, which resolves twenty-six children by
 * id in a fixed order and builds the instance only when all are present. Buttons and groups are
 * stored as separate fields, and this class sets no listeners or chart data.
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

import com.brirovia.uniapp2.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityVisionArchivesDetailBinding implements ViewBinding {
  /**
   * The root that getRoot returns. The constructor receives it already cast from the View passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the chart reference, so axes, data and styling are configured by the
   * caller.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView ivBack;

  /**
   * rbDistance0 and rbDistance1 map to the ids rb_distance_0 and rb_distance_1. Their numeric
   * suffixes come from those ids, not from any value this class assigns.
   */
  @NonNull
  public final RadioButton rbDistance0;

  @NonNull
  public final RadioButton rbDistance1;

  /**
   * rbType0 through rbType4 likewise map to rb_type_0 through rb_type_4, and this class uses no
   * index derived from those suffixes.
   */
  @NonNull
  public final RadioButton rbType0;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  @NonNull
  public final RadioButton rbType4;

  /**
   * Both RadioGroups are bound separately from their buttons. This class reads no selection state
   * from either.
   */
  @NonNull
  public final RadioGroup rgDistance;

  @NonNull
  public final RadioGroup rgType;

  /**
   * tipUseEyes and tvUseEyes are distinct views bound to the ids tip_use_eyes and tv_use_eyes.
   */
  @NonNull
  public final TextView tipUseEyes;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArchivesCode;

  @NonNull
  public final TextView tvArchivesId;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvUseEyes;

  /**
   * The left and right values come as four TextViews each: a plain one plus A, C and S variants,
   * eight in all, matching ids such as tv_vision_left and tv_vision_left_a.
   */
  @NonNull
  public final TextView tvVisionLeft;

  @NonNull
  public final TextView tvVisionLeftA;

  @NonNull
  public final TextView tvVisionLeftC;

  @NonNull
  public final TextView tvVisionLeftS;

  @NonNull
  public final TextView tvVisionRight;

  @NonNull
  public final TextView tvVisionRightA;

  @NonNull
  public final TextView tvVisionRightC;

  @NonNull
  public final TextView tvVisionRightS;

  /**
   * Takes the root plus twenty-six views in the same order as the fields, and bind is its only
   * caller. Most arguments share the type TextView or RadioButton, so the compiler would not catch
   * two swapped arguments; they would simply land in the wrong fields.
   */
  private ActivityVisionArchivesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart, @NonNull ImageView ivBack, @NonNull RadioButton rbDistance0,
      @NonNull RadioButton rbDistance1, @NonNull RadioButton rbType0, @NonNull RadioButton rbType1,
      @NonNull RadioButton rbType2, @NonNull RadioButton rbType3, @NonNull RadioButton rbType4,
      @NonNull RadioGroup rgDistance, @NonNull RadioGroup rgType, @NonNull TextView tipUseEyes,
      @NonNull TextView tvAge, @NonNull TextView tvArchivesCode, @NonNull TextView tvArchivesId,
      @NonNull TextView tvClientName, @NonNull TextView tvNextTime, @NonNull TextView tvUseEyes,
      @NonNull TextView tvVisionLeft, @NonNull TextView tvVisionLeftA,
      @NonNull TextView tvVisionLeftC, @NonNull TextView tvVisionLeftS,
      @NonNull TextView tvVisionRight, @NonNull TextView tvVisionRightA,
      @NonNull TextView tvVisionRightC, @NonNull TextView tvVisionRightS) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivBack = ivBack;
    this.rbDistance0 = rbDistance0;
    this.rbDistance1 = rbDistance1;
    this.rbType0 = rbType0;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbType4 = rbType4;
    this.rgDistance = rgDistance;
    this.rgType = rgType;
    this.tipUseEyes = tipUseEyes;
    this.tvAge = tvAge;
    this.tvArchivesCode = tvArchivesCode;
    this.tvArchivesId = tvArchivesId;
    this.tvClientName = tvClientName;
    this.tvNextTime = tvNextTime;
    this.tvUseEyes = tvUseEyes;
    this.tvVisionLeft = tvVisionLeft;
    this.tvVisionLeftA = tvVisionLeftA;
    this.tvVisionLeftC = tvVisionLeftC;
    this.tvVisionLeftS = tvVisionLeftS;
    this.tvVisionRight = tvVisionRight;
    this.tvVisionRightA = tvVisionRightA;
    this.tvVisionRightC = tvVisionRightC;
    this.tvVisionRightS = tvVisionRightS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionArchivesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionArchivesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is always the layout's own top view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vision_archives_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionArchivesDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: chart, iv_back, rb_distance_0 and 1, rb_type_0 to 4, rg_distance,
    // rg_type, tip_use_eyes, then the tv_ ids. id tracks the current lookup, so the first gap is
    // the one reported.
    missingId: {
      id = R.id.chart;
      // If the view with id chart is present but is not a LineChart, the implicit cast in this
      // assignment throws ClassCastException instead of breaking out.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_distance_0;
      RadioButton rbDistance0 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistance0 == null) {
        break missingId;
      }

      id = R.id.rb_distance_1;
      RadioButton rbDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistance1 == null) {
        break missingId;
      }

      id = R.id.rb_type_0;
      RadioButton rbType0 = ViewBindings.findChildViewById(rootView, id);
      if (rbType0 == null) {
        break missingId;
      }

      id = R.id.rb_type_1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type_2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rb_type_3;
      RadioButton rbType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbType3 == null) {
        break missingId;
      }

      id = R.id.rb_type_4;
      RadioButton rbType4 = ViewBindings.findChildViewById(rootView, id);
      if (rbType4 == null) {
        break missingId;
      }

      // The groups are looked up after their buttons, so a missing group is reported only once
      // every RadioButton has been found.
      id = R.id.rg_distance;
      RadioGroup rgDistance = ViewBindings.findChildViewById(rootView, id);
      if (rgDistance == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tip_use_eyes;
      TextView tipUseEyes = ViewBindings.findChildViewById(rootView, id);
      if (tipUseEyes == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_archives_code;
      TextView tvArchivesCode = ViewBindings.findChildViewById(rootView, id);
      if (tvArchivesCode == null) {
        break missingId;
      }

      id = R.id.tv_archives_id;
      TextView tvArchivesId = ViewBindings.findChildViewById(rootView, id);
      if (tvArchivesId == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_use_eyes;
      TextView tvUseEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEyes == null) {
        break missingId;
      }

      // The eight left and right TextViews are checked last: left before right, and the plain one
      // before A, C and S.
      id = R.id.tv_vision_left;
      TextView tvVisionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionLeft == null) {
        break missingId;
      }

      id = R.id.tv_vision_left_a;
      TextView tvVisionLeftA = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionLeftA == null) {
        break missingId;
      }

      id = R.id.tv_vision_left_c;
      TextView tvVisionLeftC = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionLeftC == null) {
        break missingId;
      }

      id = R.id.tv_vision_left_s;
      TextView tvVisionLeftS = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionLeftS == null) {
        break missingId;
      }

      id = R.id.tv_vision_right;
      TextView tvVisionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionRight == null) {
        break missingId;
      }

      id = R.id.tv_vision_right_a;
      TextView tvVisionRightA = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionRightA == null) {
        break missingId;
      }

      id = R.id.tv_vision_right_c;
      TextView tvVisionRightC = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionRightC == null) {
        break missingId;
      }

      id = R.id.tv_vision_right_s;
      TextView tvVisionRightS = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionRightS == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityVisionArchivesDetailBinding((LinearLayout) rootView, chart, ivBack,
          rbDistance0, rbDistance1, rbType0, rbType1, rbType2, rbType3, rbType4, rgDistance, rgType,
          tipUseEyes, tvAge, tvArchivesCode, tvArchivesId, tvClientName, tvNextTime, tvUseEyes,
          tvVisionLeft, tvVisionLeftA, tvVisionLeftC, tvVisionLeftS, tvVisionRight, tvVisionRightA,
          tvVisionRightC, tvVisionRightS);
    }
    // Example: a layout lacking only tv_vision_right_s passes twenty-five checks and leaves id as
    // R.id.tv_vision_right_s, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
