/*
 * Home tab page whose code marks the host HomeActivity's bottom bar as light whenever it resumes.
 * On init it limits the background image's height to the status bar height plus 44dp.
 */
package com.brirovia.uniapp2.ui.home.sub;

import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.databinding.FragmentExperienceOfficerBinding;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;

public class ExperienceOfficerFragment extends BaseFragment<FragmentExperienceOfficerBinding> {

    @Override
    public void onResume() {
        super.onResume();
        // 切换字样的颜色
        ((HomeActivity) mContext).setRadioGroupLight();
    }

    @Override
    protected void init() {
        // 设置顶部的高度
        int height = StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44);
        binding.ivBg.setMaxHeight(height);
        binding.ivBg.setMaxHeight(height);
    }
}
