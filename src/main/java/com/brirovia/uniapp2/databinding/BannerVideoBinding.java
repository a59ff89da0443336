/*
 * Binds banner_video, holding its ConstraintLayout root and one JzvdStdTikTok view. Callers either
 * inflate, which builds the tree and then calls bind, or call bind on a tree they already have.
 * Either way the constructor runs only after the jz_video lookup succeeds.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.ui.tiktok.JzvdStdTikTok;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdTikTok jzVideo;

  private BannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdTikTok jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent by hand, so the root passed to bind is the
    // layout's own root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.jz_video;
      // The found view is cast to JzvdStdTikTok on assignment, so a view of another class under
      // jz_video throws ClassCastException.
      JzvdStdTikTok jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      return new BannerVideoBinding((ConstraintLayout) rootView, jzVideo);
    }
    // Only a failed jz_video lookup reaches this point; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
