/*
 * Declares a fragment on the shared refresh-list layout whose init hook sets nothing up.
 */
package com.brirovia.uniapp2.ui.release.fragment;

import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;

public class ReleaseAboutGoodsFragment extends BaseFragment<SimpleRefreshBinding> {

    @Override
    protected void init() {

    }
}
