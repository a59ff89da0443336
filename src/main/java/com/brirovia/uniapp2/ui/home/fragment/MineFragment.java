/*
 * Renders the user's profile card and acts as a hub of entry points to other screens. Each resume
 * first renders the user cached in CorePreference, then, if a token exists, fetches the user
 * again, stores it through App.login, renders it again and chains a commission request. The fields
 * userInfo and commission hold what was last rendered, so the store label, the commission text and
 * the click handlers all work from that. Clicks do nothing until App reports a login.
 */
package com.brirovia.uniapp2.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.data.RightCenterResp;
import com.brirovia.uniapp2.data.ShopDTO;
import com.brirovia.uniapp2.databinding.FragmentMineBinding;
import com.brirovia.uniapp2.dialog.AuthStoreListDialog;
import com.brirovia.uniapp2.dialog.PhoneCallDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.archives.VisionArchivesActivity;
import com.brirovia.uniapp2.ui.booking.MyReservationActivity;
import com.brirovia.uniapp2.ui.coupon.CouponActivity;
import com.brirovia.uniapp2.ui.product.MyGoodsActivity;
import com.brirovia.uniapp2.ui.release.MyReleaseActivity;
import com.brirovia.uniapp2.ui.right.RightCenterActivity;
import com.brirovia.uniapp2.ui.settings.SettingsActivity;
import com.brirovia.uniapp2.ui.store.MyFollowedStoresActivity;
import com.brirovia.uniapp2.ui.user.UserEditActivity;
import com.brirovia.uniapp2.ui.writeoff.CustomCaptureActivity;
import com.brirovia.uniapp2.ui.writeoff.MyWriteOffCodeActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * 我的：个人信息、认证门店、佣金、各功能入口
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Indexed by user level minus one, clamped into 0..4 in showUserInfo.
     */
    private static final int[] LEVEL_ICONS = {R.drawable.icon_level_0, R.drawable.icon_level_1,
            R.drawable.icon_level_2, R.drawable.icon_level_3, R.drawable.icon_level_4};

    private LoginResp.Data userInfo;
    /**
     * The last formatted commission is kept here so the visibility toggle can show it again
     * without a new request.
     */
    private String commission = "0.00";
    /**
     * Created on the first tap of the store label and then reused, keeping its listener.
     */
    private AuthStoreListDialog authStoreListDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any opened screen re-reads the cache and fetches
        // the user again.
        getUserInfo();
    }

    @Override
    protected void init() {
        // Pushes the title row down by the status bar height.
        binding.llTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getUserInfo());
        // Toggling only re-renders the stored commission and sends no request.
        binding.cbVisible.setOnCheckedChangeListener((buttonView, isChecked) -> showCommission());
        // All of these share onClick, which dispatches on the view id.
        View[] entries = {binding.clName, binding.ivAvatar, binding.tvAuth, binding.clRightCenter, binding.ivRightCenter,
                binding.llOrder, binding.llWriteOffCode, binding.llRelease, binding.llReservation, binding.tvVisionArchives,
                binding.tvCoupon, binding.tvStore, binding.tvSettings, binding.tvScan, binding.tvCustomerService};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
    }

    private void getUserInfo() {
        // The cached user is drawn before any request, so the card shows that user, or the
        // logged-out state when the cache is null, even when no fetch follows.
        showUserInfo(new CorePreference(mContext).getUserInfo());
        String token = App.getInstance().getToken();
        // With no token nothing is fetched, so the refresh indicator has to be stopped here.
        if (TextUtil.isEmpty(token)) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        ReGo.getUserInfo().enqueue(new ReCallBack<LoginResp>() {
            @Override
            public void response(LoginResp resp) {
                super.response(resp);
                LoginResp.Data data = resp.getData();
                // The fetched record gets the current token before it is serialized with Gson and
                // passed to App.login.
                data.setToken(token);
                App.getInstance().login(new Gson().toJson(data));
                showUserInfo(data);
                // Commission is requested only after a successful user fetch, never while logged
                // out.
                getRightCenterData();
            }

            @Override
            public void complete() {
                super.complete();
                // Stops the pull-to-refresh indicator when the request ends.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void showUserInfo(LoginResp.Data data) {
        // Assigned first because hasStore() below reads this field, not the parameter.
        userInfo = data;
        // Both labels start hidden, so at most one ends up visible, and neither when data is null.
        binding.tvAuth.setVisibility(View.GONE);
        binding.tvNoAuth.setVisibility(View.GONE);
        if (data == null) {
            binding.ivAvatar.setImageResource(R.drawable.icon_default_avatar);
            binding.tvName.setText("登录/注册");
            binding.ivLevel.setVisibility(View.GONE);
            // The logged-out state also resets the commission, so an earlier user's amount is not
            // kept.
            commission = "0.00";
            showCommission();
            return;
        }
        GlideX.load(mContext, data.getUserAvatar(), R.drawable.icon_default_avatar, binding.ivAvatar);
        // Falls back to the login name when the user name is empty.
        binding.tvName.setText(TextUtil.isEmpty(data.getUserName()) ? data.getLoginName() : data.getUserName());
        // Example: userLevel "3" gives index 2; "9" gives 8, which the clamp turns into 4; "0"
        // gives -1, which becomes 0.
        int level = Integer.parseInt(data.getUserLevel()) - 1;
        binding.ivLevel.setImageResource(LEVEL_ICONS[Math.max(0, Math.min(LEVEL_ICONS.length - 1, level))]);
        binding.ivLevel.setVisibility(View.VISIBLE);
        if (hasStore()) {
            List<ShopDTO> shops = data.getMembershipCertificationDTO().getShopList();
            // A saved index past the end of the list falls back to the first shop, e.g. index 3
            // with two shops shows shop 0.
            int index = new CorePreference(mContext).getShowShopIndex();
            binding.tvAuth.setText(shops.get(index < shops.size() ? index : 0).getShopName());
            binding.tvAuth.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasStore() {
        // True only with a user, a certification object and a non-empty shop list.
        return userInfo != null && userInfo.getMembershipCertificationDTO() != null
                && userInfo.getMembershipCertificationDTO().getShopList() != null
                && !userInfo.getMembershipCertificationDTO().getShopList().isEmpty();
    }

    private void getRightCenterData() {
        ReGo.getRightCenterData(App.getInstance().getUserId_2()).enqueue(new ReCallBack<RightCenterResp>() {
            @Override
            public void response(RightCenterResp resp) {
                super.response(resp);
                // Formatted through NumberUtil.format2f and then shown only if the checkbox is
                // checked.
                commission = NumberUtil.format2f(resp.getData().getCommissionSum());
                showCommission();
            }
        });
    }

    private void showCommission() {
        // When unchecked, four asterisks stand in for the amount.
        binding.tvCommission.setText(binding.cbVisible.isChecked() ? commission : "****");
    }

    @Override
    public void onClick(View v) {
        // Every entry is ignored while logged out, including settings and customer service.
        if (!App.getInstance().isLogin()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.cl_name || id == R.id.iv_avatar) {
            startActivity(new Intent(mContext, UserEditActivity.class));
        } else if (id == R.id.tv_auth) {
            showAuthStoreListDialog();
        } else if (id == R.id.cl_right_center || id == R.id.iv_right_center) {
            startActivity(new Intent(mContext, RightCenterActivity.class));
        } else if (id == R.id.ll_order) {
            startActivity(new Intent(mContext, MyGoodsActivity.class));
        } else if (id == R.id.ll_write_off_code) {
            // The flag comes from the last rendered user.
            startActivity(new Intent(mContext, MyWriteOffCodeActivity.class).putExtra("hasStore", hasStore()));
        } else if (id == R.id.ll_release) {
            startActivity(new Intent(mContext, MyReleaseActivity.class));
        } else if (id == R.id.ll_reservation) {
            startActivity(new Intent(mContext, MyReservationActivity.class));
        } else if (id == R.id.tv_vision_archives) {
            startActivity(new Intent(mContext, VisionArchivesActivity.class));
        } else if (id == R.id.tv_coupon) {
            startActivity(new Intent(mContext, CouponActivity.class));
        } else if (id == R.id.tv_store) {
            startActivity(new Intent(mContext, MyFollowedStoresActivity.class));
        } else if (id == R.id.tv_settings) {
            startActivity(new Intent(mContext, SettingsActivity.class));
        } else if (id == R.id.tv_scan) {
            startActivity(new Intent(mContext, CustomCaptureActivity.class));
        } else if (id == R.id.tv_customer_service) {
            getServicePhone();
        }
    }

    private void showAuthStoreListDialog() {
        // Without a store there is nothing to pick from.
        if (!hasStore()) {
            return;
        }
        if (authStoreListDialog == null) {
            authStoreListDialog = new AuthStoreListDialog();
            // The picked name is written straight into the store label.
            authStoreListDialog.setListener(name -> binding.tvAuth.setText(name));
        }
        // Handed over on every show, so the list follows the latest rendered user.
        authStoreListDialog.setMembershipCertificationDTO(userInfo.getMembershipCertificationDTO());
        authStoreListDialog.show(getChildFragmentManager());
    }

    private void getServicePhone() {
        ReGo.getServicePhone().enqueue(new ReCallBack<BaseResp<String>>() {
            @Override
            public void response(BaseResp<String> resp) {
                super.response(resp);
                // The number arrives asynchronously; isAdded() keeps the dialog from being shown
                // through the child fragment manager after the fragment has been detached.
                if (isAdded()) {
                    new PhoneCallDialog(resp.getData()).show(getChildFragmentManager());
                }
            }
        });
    }
}
