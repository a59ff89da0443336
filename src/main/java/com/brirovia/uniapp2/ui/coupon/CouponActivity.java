/*
 * Coupon screen whose only wired behavior is the back icon, which runs the normal back handling.
 */
package com.brirovia.uniapp2.ui.coupon;

import android.view.View;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityCouponBinding;

public class CouponActivity extends BaseActivity<ActivityCouponBinding> {
    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
