/*
 * Holds typed references to twenty-nine required views of a ConstraintLayout-rooted layout. They
 * include nested ConstraintLayouts, a RelativeLayout, a CheckBox, a CircleImageView and twelve
 * TextViews. The two inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each view by id in alphabetical id order, stops at the first absent one and throws with that
 * id's resource name. Otherwise it hands all twenty-nine views to the private constructor, so a
 * binding exists only when every lookup succeeded and no public field is ever null.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a ConstraintLayout rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CheckBox so callers can read or change its checked state without casting.
     */
    @NonNull
    public final CheckBox cbVisible;

    /**
     * clName and clRightCenter are ConstraintLayouts found among the root's descendants by id.
     * They are distinct objects from rootView, even though they share its class.
     */
    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final ConstraintLayout clRightCenter;

    /**
     * Typed as CircleImageView, so the layout must declare that class under iv_avatar. Otherwise
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivReservation;

    @NonNull
    public final ImageView ivReservationTip;

    @NonNull
    public final ImageView ivRightCenter;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayout llRelease;

    /**
     * Unlike the other ll-prefixed fields, this one is a RelativeLayout. The field type follows
     * the class the layout declares for ll_reservation, so code that treats it as a LinearLayout
     * will not compile.
     */
    @NonNull
    public final RelativeLayout llReservation;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llWriteOffCode;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * tipCommission and tipYuan are TextViews like the tv fields. Their tip_ ids sort them between
     * refresh_layout and tv_auth in bind's lookup order.
     */
    @NonNull
    public final TextView tipCommission;

    @NonNull
    public final TextView tipYuan;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoAuth;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvVisionArchives;

    /**
     * The thirty parameters, the root plus twenty-nine views, must stay in the same order as
     * bind's final call. Many share a type, such as the seven LinearLayouts and twelve TextViews,
     * so a swapped pair still compiles and silently crosses fields.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbVisible,
            @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clRightCenter,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLevel,
            @NonNull ImageView ivReservation, @NonNull ImageView ivReservationTip,
            @NonNull ImageView ivRightCenter, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCenter, @NonNull LinearLayout llOrder,
            @NonNull LinearLayout llRelease, @NonNull RelativeLayout llReservation,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llWriteOffCode, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tipCommission, @NonNull TextView tipYuan, @NonNull TextView tvAuth,
            @NonNull TextView tvCommission, @NonNull TextView tvCoupon,
            @NonNull TextView tvCustomerService, @NonNull TextView tvName,
            @NonNull TextView tvNoAuth, @NonNull TextView tvScan, @NonNull TextView tvSettings,
            @NonNull TextView tvStore, @NonNull TextView tvVisionArchives) {
        this.rootView = rootView;
        this.cbVisible = cbVisible;
        this.clName = clName;
        this.clRightCenter = clRightCenter;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.ivReservation = ivReservation;
        this.ivReservationTip = ivReservationTip;
        this.ivRightCenter = ivRightCenter;
        this.llBottom = llBottom;
        this.llCenter = llCenter;
        this.llOrder = llOrder;
        this.llRelease = llRelease;
        this.llReservation = llReservation;
        this.llTitle = llTitle;
        this.llTop = llTop;
        this.llWriteOffCode = llWriteOffCode;
        this.refreshLayout = refreshLayout;
        this.tipCommission = tipCommission;
        this.tipYuan = tipYuan;
        this.tvAuth = tvAuth;
        this.tvCommission = tvCommission;
        this.tvCoupon = tvCoupon;
        this.tvCustomerService = tvCustomerService;
        this.tvName = tvName;
        this.tvNoAuth = tvNoAuth;
        this.tvScan = tvScan;
        this.tvSettings = tvSettings;
        this.tvStore = tvStore;
        this.tvVisionArchives = tvVisionArchives;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root gets no parent-derived layout params and
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built. Attaching is done by addView
        // because inflate with attachment would return parent, and bind would then search the
        // wrong tree. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labelled block to the single error path below,
        // with id still holding the view that was missing. This way none of the twenty-nine checks
        // needs its own message code.
        missingId: {
            // id is set before each lookup. For example, if cb_visible, cl_name and
            // cl_right_center are found but iv_avatar is absent, the break leaves id as
            // R.id.iv_avatar and the remaining twenty-five ids are never checked.
            id = R.id.cb_visible;
            // findChildViewById looks only among rootView's descendants, and the result is cast to
            // the declared type at this assignment.
            CheckBox cbVisible = ViewBindings.findChildViewById(rootView, id);
            if (cbVisible == null) {
                break missingId;
            }

            id = R.id.cl_name;
            ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
            if (clName == null) {
                break missingId;
            }

            id = R.id.cl_right_center;
            ConstraintLayout clRightCenter = ViewBindings.findChildViewById(rootView, id);
            if (clRightCenter == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_reservation;
            ImageView ivReservation = ViewBindings.findChildViewById(rootView, id);
            if (ivReservation == null) {
                break missingId;
            }

            id = R.id.iv_reservation_tip;
            ImageView ivReservationTip = ViewBindings.findChildViewById(rootView, id);
            if (ivReservationTip == null) {
                break missingId;
            }

            id = R.id.iv_right_center;
            ImageView ivRightCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivRightCenter == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.ll_release;
            LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
            if (llRelease == null) {
                break missingId;
            }

            id = R.id.ll_reservation;
            RelativeLayout llReservation = ViewBindings.findChildViewById(rootView, id);
            if (llReservation == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_write_off_code;
            LinearLayout llWriteOffCode = ViewBindings.findChildViewById(rootView, id);
            if (llWriteOffCode == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Lookup covers whole subtrees of the root's children, so views nested inside
            // refresh_layout are still found by the later checks.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tip_commission;
            TextView tipCommission = ViewBindings.findChildViewById(rootView, id);
            if (tipCommission == null) {
                break missingId;
            }

            id = R.id.tip_yuan;
            TextView tipYuan = ViewBindings.findChildViewById(rootView, id);
            if (tipYuan == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_auth;
            TextView tvNoAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAuth == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = ViewBindings.findChildViewById(rootView, id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_vision_archives;
            TextView tvVisionArchives = ViewBindings.findChildViewById(rootView, id);
            if (tvVisionArchives == null) {
                break missingId;
            }

            // Runs only after all twenty-nine lookups pass. The root cast is the last check, so a
            // root of another class fails with ClassCastException, not with the missing-view
            // message.
            return new FragmentMineBinding((ConstraintLayout) rootView, cbVisible, clName,
                    clRightCenter, ivAvatar, ivLevel, ivReservation, ivReservationTip, ivRightCenter,
                    llBottom, llCenter, llOrder, llRelease, llReservation, llTitle, llTop,
                    llWriteOffCode, refreshLayout, tipCommission, tipYuan, tvAuth, tvCommission,
                    tvCoupon, tvCustomerService, tvName, tvNoAuth, tvScan, tvSettings, tvStore,
                    tvVisionArchives);
        }
        // getResourceName converts the saved id into a package:type/name string, for instance
        // ending in id/iv_avatar for the case traced above, which is then appended to the fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind, and so from either inflate, so a layout edit that drops or renames one
        // of these ids fails at inflation time rather than at a later use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
