/*
 * Shows the app version from Sys.packageVersion after the label 版本, and closes on the back icon.
 */
package com.brirovia.uniapp2.ui.settings;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityAboutBinding;
import com.brirovia.uniapp2.util.Sys;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void init() {
        binding.tvVersion.setText("版本 " + Sys.packageVersion(this));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
