/*
 * Shows a bottom sheet listing which of three map apps are installed, one row per app, with a
 * notice row when none is present. The destination coordinates come from the constructor. Each
 * visible row builds that app's route URI from them, launches it through an ACTION_VIEW intent
 * pinned to the app's package, and closes the sheet. The install checks run once when the view is
 * created.
 */
package com.brirovia.uniapp2.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.databinding.DialogMapSelectBinding;

/**
 * 选择已安装的地图应用导航到门店（坐标为高德坐标系 GCJ-02）
 */
public class MapSelectDialog extends DialogFragment {
    private static final String PACKAGE_AMAP = "com.autonavi.minimap";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    private static final String PACKAGE_TENCENT = "com.tencent.map";
    /**
     * Created in onCreateView and used in onViewCreated to set row visibility and click handlers.
     */
    private DialogMapSelectBinding binding;
    /**
     * Final and set only through a constructor; the no-arg form sets both to 0.
     */
    private final double latitude;
    private final double longitude;

    public MapSelectDialog() {
        this.latitude = 0;
        this.longitude = 0;
    }

    public MapSelectDialog(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMapSelectBinding.inflate(inflater, container, false);
        // The dialog already exists at this point, because DialogFragment builds it while
        // providing the inflater. This lets the window take the animation style before it first
        // appears.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no coordinates, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // Each check is independent. For example, if only PACKAGE_BAIDU is installed, tvBaiduMap
        // is shown, the other two rows and tvNoMap are hidden; if none is installed, tvNoMap alone
        // is shown.
        boolean amap = isInstalled(PACKAGE_AMAP);
        boolean baidu = isInstalled(PACKAGE_BAIDU);
        boolean tencent = isInstalled(PACKAGE_TENCENT);
        binding.tvMiniMap.setVisibility(amap ? View.VISIBLE : View.GONE);
        binding.tvBaiduMap.setVisibility(baidu ? View.VISIBLE : View.GONE);
        binding.tvTencentMap.setVisibility(tencent ? View.VISIBLE : View.GONE);
        binding.tvNoMap.setVisibility(amap || baidu || tencent ? View.GONE : View.VISIBLE);

        // The coordinates are appended in Java's default double-to-string form. For example, 31.23
        // and 121.47 give dlat=31.23&dlon=121.47, and the destination name is a fixed label.
        binding.tvMiniMap.setOnClickListener(v -> navigate(PACKAGE_AMAP,
                "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=目的地&dev=0&t=0"));
        // Latitude comes before longitude in latlng, and coord_type=gcj02 tells the app which
        // coordinate system the numbers use.
        binding.tvBaiduMap.setOnClickListener(v -> navigate(PACKAGE_BAIDU,
                "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:目的地&coord_type=gcj02&mode=driving"));
        // tocoord also takes latitude first, then longitude, separated by a comma.
        binding.tvTencentMap.setOnClickListener(v -> navigate(PACKAGE_TENCENT,
                "qqmap://map/routeplan?type=drive&to=目的地&tocoord=" + latitude + "," + longitude));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found. That exception is
     * the only path to false; the returned info itself is discarded.
     */
    private boolean isInstalled(String packageName) {
        try {
            requireContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * setPackage restricts the intent to the app whose row was tapped, so the URI is not offered
     * to other apps. dismiss comes after launching, so the sheet is gone when the user returns.
     */
    private void navigate(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        startActivity(intent);
        dismiss();
    }

    /**
     * showNow commits immediately, so a repeat call on the same instance sees isAdded and returns.
     */
    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "MapSelect");
    }
}
