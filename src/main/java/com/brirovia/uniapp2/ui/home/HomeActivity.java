/*
 * Hosts the five bottom tabs in a ViewPager2 with swiping turned off, and runs the start-up chain:
 * privacy consent, then location consent, then a permission request and a one-time location fix.
 * The radio group is the only way to change pages. switchPage moves the pager, recolours the bar,
 * and pauses or resumes video depending on whether the community video page is showing. The fix is
 * stored in CorePreference and announced as a sticky LocationEvent. The unread count is fetched on
 * each resume while logged in, and a version check runs once per init.
 */
package com.brirovia.uniapp2.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.AppVersionVo;
import com.brirovia.uniapp2.data.MessageCountResp;
import com.brirovia.uniapp2.databinding.ActivityHomeBinding;
import com.brirovia.uniapp2.dialog.AppUpdateXDialog;
import com.brirovia.uniapp2.dialog.GeoPrivacyDialog;
import com.brirovia.uniapp2.dialog.GuideLinesDialog;
import com.brirovia.uniapp2.event.LocationEvent;
import com.brirovia.uniapp2.event.MessageCountEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.home.fragment.CommunityFragment;
import com.brirovia.uniapp2.ui.home.fragment.HomeFragment;
import com.brirovia.uniapp2.ui.home.fragment.MineFragment;
import com.brirovia.uniapp2.ui.home.fragment.ShoppingFragment;
import com.brirovia.uniapp2.ui.home.fragment.StoreFragment;
import com.brirovia.uniapp2.util.TextUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import cn.jzvd.Jzvd;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主页：底部五个标签（首页、社区、商城、门店、我的），首次启动的隐私与定位授权，版本检查
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Created first in init, because the consent checks below read it.
     */
    private CorePreference preference;
    /**
     * Index order matches the pager positions, 0 home to 4 mine. The checked-change listener maps
     * a button id back to its index through this array.
     */
    private RadioButton[] tabs;

    @Override
    protected void init() {
        preference = new CorePreference(this);
        tabs = new RadioButton[]{binding.rbHome, binding.rbCommunity, binding.rbShopping, binding.rbStore, binding.rbMine};
        // 页面内有横向和竖向的翻页，整页只随底部标签切换
        binding.vp.setUserInputEnabled(false);
        binding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new CommunityFragment();
                    case 2:
                        return new ShoppingFragment();
                    case 3:
                        return new StoreFragment();
                    // Any position past 3 gives MineFragment. With five tabs that is only position
                    // 4.
                    default:
                        return new MineFragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getId() == checkedId) {
                    switchPage(i);
                }
            }
        });
        // Checking home fires the listener above, so the first switchPage runs here and sets the
        // bar colours.
        binding.rbHome.setChecked(true);

        // A user who already agreed goes straight to the location consent step. Otherwise the
        // guide lines dialog must be accepted first.
        if (preference.getPrivacyAgree()) {
            checkGeoPrivacy();
        } else {
            showGuideLines();
        }
        // Runs whatever the consent state, alongside the dialogs.
        checkVersion();
    }

    public int getAdapterIndex() {
        return binding.vp.getCurrentItem();
    }

    private void switchPage(int index) {
        // Passing false turns off the smooth scroll, so the page changes at once.
        binding.vp.setCurrentItem(index, false);
        // 社区的视频页是黑底，其余页面为浅色
        if (onVideoPage()) {
            // Entering the video page resumes the player and darkens the bar. Any other page
            // pauses it and lightens the bar.
            setRadioGroupDark();
            Jzvd.goOnPlayOnResume();
        } else {
            setRadioGroupLight();
            Jzvd.goOnPlayOnPause();
        }
    }

    private boolean onVideoPage() {
        // The first CommunityFragment found decides. The community tab counts as the video page
        // only when its inner index is 0.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityFragment) {
                return getAdapterIndex() == 1 && ((CommunityFragment) fragment).getCurrentIndex() == 0;
            }
        }
        // Before a CommunityFragment exists, being on tab 1 counts as being on the video page.
        return getAdapterIndex() == 1;
    }

    public void setRadioGroupDark() {
        binding.radioGroup.setBackgroundColor(getColor(R.color.black));
        for (RadioButton tab : tabs) {
            tab.setTextColor(getColorStateList(R.color.sel_rb_text_white));
        }
    }

    public void setRadioGroupLight() {
        binding.radioGroup.setBackgroundColor(getColor(R.color.white));
        for (RadioButton tab : tabs) {
            tab.setTextColor(getColorStateList(R.color.sel_home));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (onVideoPage()) {
            Jzvd.goOnPlayOnResume();
        }
        // Skipped when there is no token, so a logged-out user's badge is not updated.
        if (!TextUtil.isEmpty(App.getInstance().getToken())) {
            getMessageCount();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground, whichever tab is showing.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first. The activity handles it only when backPress returns
        // false.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 社区页用本页面启动相册，结果交给各个页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets every result, so each must check the request code itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showGuideLines() {
        GuideLinesDialog guideLinesDialog = new GuideLinesDialog();
        guideLinesDialog.setListener(new GuideLinesDialog.Listener() {
            @Override
            public void onCancel(GuideLinesDialog dialog) {
                dialog.dismiss();
                // Declining closes the home screen. The preference stays unset, so the dialog
                // comes back on the next launch.
                finish();
            }

            @Override
            public void onConfirm(GuideLinesDialog dialog) {
                dialog.dismiss();
                // Consent is saved before the deferred initialisation and the location step run.
                preference.setPrivacyAgree(true).setFirstInstall(false).commit();
                App.getInstance().initUMeng();
                checkGeoPrivacy();
            }
        });
        guideLinesDialog.show(getSupportFragmentManager());
    }

    private void checkGeoPrivacy() {
        // Already agreed: go straight to requesting the permission and locating.
        if (preference.getGeoPrivacyAgree()) {
            refreshLocation();
            return;
        }
        GeoPrivacyDialog geoPrivacyDialog = new GeoPrivacyDialog();
        geoPrivacyDialog.setListener(() -> {
            // Stored before locating, so later starts skip this dialog.
            preference.setGeoPrivacyAgree(true).commit();
            refreshLocation();
        });
        geoPrivacyDialog.show(getSupportFragmentManager());
    }

    /**
     * 定位一次，保存经纬度、地址和城市后发出 LocationEvent
     */
    public void refreshLocation() {
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        binding.includeRight.tvTitle.setText("位置权限说明");
        binding.includeRight.tvContent.setText("用于获取你的位置，向你推荐附近的门店和商品");
        // The explanation banner shows only while fine location is not granted. It is hidden again
        // once the request answers.
        binding.includeRight.getRoot().setVisibility(granted ? View.GONE : View.VISIBLE);
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(ok -> {
                    binding.includeRight.getRoot().setVisibility(View.GONE);
                    if (ok) {
                        locate();
                    }
                }, Throwable::printStackTrace);
    }

    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Takes the first enabled provider with a cached fix, in the order getProviders returns
        // them.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                saveLocation(location);
                return;
            }
        }
        // With no cached fix, asks for one update using default criteria. A null looper delivers
        // it on the calling thread's looper.
        locationManager.requestSingleUpdate(new Criteria(), this::saveLocation, null);
    }

    private void saveLocation(Location location) {
        String address = "";
        String city = "";
        try {
            // An IOException leaves the address and city empty, but the coordinates are still
            // saved.
            List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // Only the first result's first address line and its locality are kept.
                address = addresses.get(0).getAddressLine(0);
                city = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        preference.setLongitude(location.getLongitude())
                .setLatitude(location.getLatitude())
                .setLocationAddress(address)
                .setLocationCity(city)
                .commit();
        // Sticky, so screens that register later still receive the latest fix.
        EventBus.getDefault().postSticky(new LocationEvent());
    }

    private void getMessageCount() {
        ReGo.getMessageCount().enqueue(new ReCallBack<MessageCountResp>() {
            @Override
            public void response(MessageCountResp resp) {
                super.response(resp);
                int count = resp.getData().getMessageCount();
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                binding.tvMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                // Counts above 99 show as 99+, e.g. 150 shows 99+ and 42 shows 42.
                binding.tvMessageCount.setText(count > 99 ? "99+" : count + "");
                // Sticky, so tabs created later still pick up the latest count.
                EventBus.getDefault().postSticky(new MessageCountEvent(count));
            }
        });
    }

    /**
     * 版本服务只在有新版本时返回下载地址
     */
    private void checkVersion() {
        ReGo.getVersion().enqueue(new Callback<AppVersionVo>() {
            @Override
            public void onResponse(Call<AppVersionVo> call, Response<AppVersionVo> response) {
                AppVersionVo version = response.body();
                // No dialog when the body is empty, when the URL is empty, or when the activity
                // state is already saved. A reply arriving after that point shows nothing and is
                // not retried.
                if (version != null && !TextUtil.isEmpty(version.getUrl()) && !getSupportFragmentManager().isStateSaved()) {
                    AppUpdateXDialog appUpdateXDialog = new AppUpdateXDialog();
                    appUpdateXDialog.setData(version);
                    appUpdateXDialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onFailure(Call<AppVersionVo> call, Throwable t) {
            }
        });
    }
}
