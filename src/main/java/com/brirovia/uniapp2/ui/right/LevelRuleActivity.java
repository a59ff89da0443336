/*
 * Activity whose only wiring is a back icon that calls onBackPressed; everything else comes from
 * its bound layout.
 */
package com.brirovia.uniapp2.ui.right;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityLevelRuleBinding;

public class LevelRuleActivity extends BaseActivity<ActivityLevelRuleBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
