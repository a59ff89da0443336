/*
 * Activity that inflates its view binding through BaseActivity and has an empty init that adds no
 * setup or listeners.
 */
package com.brirovia.uniapp2.ui.video;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityVideoRelease2Binding;

public class VideoRelease2Activity extends BaseActivity<ActivityVideoRelease2Binding> {
    @Override
    protected void init() {
    }
}
