/*
 * Binds one switch to the personal-recommend flag in CorePreference: the saved value sets the
 * switch, and each toggle is committed at once.
 */
package com.brirovia.uniapp2.ui.settings;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.databinding.ActivityPrivacySettingBinding;

/**
 * 隐私设置：个性化推荐开关（商城页按它决定是否展示推荐商品）
 */
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {

    @Override
    protected void init() {
        CorePreference preference = new CorePreference(this);
        // Set before the listener is attached, so loading the value does not write it back.
        binding.swRecommend.setChecked(preference.getPersonalRecommend());
        binding.swRecommend.setOnCheckedChangeListener((buttonView, isChecked) ->
                preference.setPersonalRecommend(isChecked).commit());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
