/*
 * Shows a plain screen whose only wired action is the back icon, which calls onBackPressed.
 */
package com.brirovia.uniapp2.ui.right;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyBlockBinding;

public class MyBlockActivity extends BaseActivity<ActivityMyBlockBinding> {
    @Override
    protected void init() {

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
