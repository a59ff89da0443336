/*
 * Shows an empty screen whose only action is the back icon, which performs the normal back
 * navigation.
 */
package com.brirovia.uniapp2.ui.judgment;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyJudgmentBinding;

/**
 * 我的裁决
 */

public class MyJudgmentActivity extends BaseActivity<ActivityMyJudgmentBinding> {


    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v->onBackPressed());
    }
}
