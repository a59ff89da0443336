/*
 * Shows the album-permission explanation banner while the album permission is missing and hides it
 * once a permission result arrives. checkAlbumPermissions sets the current state, and
 * albumPermissionsGranted registers the hiding listener on the picker helper.
 */
package com.brirovia.uniapp2.util;

import android.app.Activity;
import android.view.View;

import com.brirovia.uniapp2.databinding.LayoutRightsApplyBinding;
import com.zhihu.matisse.custom.MatisseHelper;

/**
 * 申请相册权限时在页面上方展示用途说明（应用市场审核要求），授权结果返回后收起
 */
public class HwUtil {

    public static void albumPermissionsGranted(MatisseHelper matisseHelper, LayoutRightsApplyBinding includeRight) {
        // The banner is hidden whether granted is true or false.
        matisseHelper.setPermissionListener(granted -> includeRight.getRoot().setVisibility(View.GONE));
    }

    public static void checkAlbumPermissions(Activity activity, LayoutRightsApplyBinding includeRight) {
        includeRight.getRoot().setVisibility(MatisseHelper.albumGranted(activity) ? View.GONE : View.VISIBLE);
    }
}
