/*
 * Wraps a layout whose root is a ConstraintLayout and holds direct references to its two required
 * children, ivBg and space. Both inflate overloads inflate the layout and hand its root to bind.
 * Callers who inflated the view themselves can call bind directly. bind looks up each child by id
 * and either builds the binding or throws, naming the first child it could not find.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * 体验官
 */
public final class FragmentExperienceOfficerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final Space space;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentExperienceOfficerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull Space space) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExperienceOfficerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExperienceOfficerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it without attaching the view.
        // Attaching through inflate would return parent instead of this root, so attaching is done
        // by hand. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_experience_officer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExperienceOfficerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it names the first view not
            // found. For example, with iv_bg present and space absent, id ends as R.id.space and
            // the message ends in id/space.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            return new FragmentExperienceOfficerBinding((ConstraintLayout) rootView, ivBg, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
