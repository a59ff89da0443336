/*
 * Rights-centre screen that shows the cached user's avatar, name, level badge and ID, three money
 * totals and a list of entries that open other screens. init reads the user from CorePreference
 * and picks the entry labels, then starts two separate requests. checkHasContract fills the
 * adapter, adding the contract entry when the server answers true. getRightCenterData fills the
 * totals. The adapter Listener sends back the tapped row's label, and a switch on that string
 * opens the matching screen.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Intent;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.RightsCenterAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.data.MembershipCertificationDTO;
import com.brirovia.uniapp2.data.RightCenterResp;
import com.brirovia.uniapp2.data.ShopDTO;
import com.brirovia.uniapp2.databinding.ActivityRightCenterBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class RightCenterActivity extends BaseActivity<ActivityRightCenterBinding> implements View.OnClickListener {
    private RightsCenterAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, not just once in init, so the status bar style is applied again
        // each time this screen returns to the front.
        StatusBarUtil.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected void init() {
        CorePreference preference = new CorePreference(this);
        LoginResp.Data userInfo = preference.getUserInfo();
        GlideX.load(mContext, userInfo.getUserAvatar(), R.drawable.icon_default_avatar, binding.ivAvatar);
        String userName = userInfo.getUserName();
        String loginName = userInfo.getLoginName();
        // The name falls back from userName to loginName, and to an empty string when both are
        // empty.
        if (TextUtil.isEmpty(userName)) {
            binding.tvUserName.setText(TextUtil.isEmpty(loginName) ? "" : loginName);
        } else {
            binding.tvUserName.setText(userName);
        }
        String level = userInfo.getUserLevel();
        // Maps level "2" to "5" onto label icons 1 to 4, e.g. "3" gives icon_level_label_2; "1"
        // and any other value use icon_level_0.
        binding.ivLevelLabel.setImageResource(
                level.equals("1") ? R.drawable.icon_level_0
                        : level.equals("2") ? R.drawable.icon_level_label_1
                        : level.equals("3") ? R.drawable.icon_level_label_2
                        : level.equals("4") ? R.drawable.icon_level_label_3
                        : level.equals("5") ? R.drawable.icon_level_label_4
                        : R.drawable.icon_level_0
        );
        binding.ivLevelLabel.setVisibility(View.VISIBLE);
        binding.tvUserId.setText("ID:" + userInfo.getUserCode());
        binding.ivBack.setOnClickListener(this);
        binding.tvRule.setOnClickListener(this);
        binding.ivApply.setOnClickListener(this);
        adapter = new RightsCenterAdapter(this);
        adapter.setListener(new RightsCenterAdapter.Listener() {
            @Override
            public void skip(String s) {
                // The switch matches the exact label text, so any label added to contents needs an
                // identical case here; a label without a case does nothing on tap.
                switch (s) {
                    case "经营概况":
                        overviewCheck();
                        break;
                    case "提现记录":
                        startActivity(new Intent(mContext, WithdrawRecordActivity.class));
                        break;
                    case "佣金记录":
                        startActivity(new Intent(mContext, CommissionRecordActivity.class));
                        break;
                    case "我的门店":
                        startActivity(new Intent(mContext, MyStoreActivity.class));
                        break;
                    case "我的团队":
                        startActivity(new Intent(mContext, MyTeamActivity.class));
                        break;
                    case "我的区域":
                        // The area entry only opens at App user level 5 or higher: level 4 shows a
                        // toast and stays on this screen, while level 5 opens MyAreaActivity.
                        if (App.getInstance().getUserLevel() < 5) {
                            ToastUtil.show(mContext, "您的会员等级暂无法开启此功能");
                            break;
                        }
                        startActivity(new Intent(mContext, MyAreaActivity.class));
                        break;
                    case "我的企业":
                        startActivity(new Intent(mContext, MyEnterpriseActivity.class));
                        break;
                    case "佣工合同":
                        startActivity(new Intent(mContext, MyContractActivity.class));
                        break;
                }
            }
        });
        binding.rv.setAdapter(adapter);
        // The default labels, in display order; the contract label is only ever appended later by
        // checkHasContract.
        String[] contents = new String[]{
                "经营概况",
                "提现记录",
                "佣金记录",
                "我的区域",
                "我的企业",
                "我的门店",
                "我的团队"
        };
        MembershipCertificationDTO membershipCertificationDTO = userInfo.getMembershipCertificationDTO();
        if (membershipCertificationDTO != null) {
            List<ShopDTO> list = membershipCertificationDTO.getShopList();
            // A non-empty shop list drops the withdrawal-record entry and hides the apply button.
            // INVISIBLE keeps the button's space in the layout.
            if (list != null && list.size() > 0) {
                //已门店认证
                binding.ivApply.setVisibility(View.INVISIBLE);//隐藏申请提现按钮
                contents = new String[]{
                        "经营概况",
                        "佣金记录",
                        "我的区域",
                        "我的企业",
                        "我的门店",
                        "我的团队"
                };
            }
        }
        // The list stays empty until this request answers, because the adapter only receives
        // labels in its callback.
        checkHasContract(contents);
        getRightCenterData();
    }

    private void checkHasContract(String[] contents) {
        ReGo.checkHasContract()
                .enqueue(new ReCallBack<BaseResp<Boolean>>() {
                    @Override
                    public void response(BaseResp<Boolean> resp) {
                        super.response(resp);
                        if (resp.getData()) {
                            // copyOf makes the array one longer, and the new last slot gets the
                            // contract label, e.g. seven labels become eight with the contract
                            // label last.
                            String[] nContents = Arrays.copyOf(contents, contents.length + 1);
                            nContents[contents.length] = "佣工合同";
                            adapter.setNewData(Arrays.asList(nContents));
                        } else {
                            adapter.setNewData(Arrays.asList(contents));
                        }
                    }
                });
    }

    private void getRightCenterData() {
        // The totals are looked up by the user id held in App.
        ReGo.getRightCenterData(App.getInstance().getUserId_2())
                .enqueue(new ReCallBack<RightCenterResp>() {
                    @Override
                    public void response(RightCenterResp resp) {
                        super.response(resp);
                        RightCenterResp.Data data = resp.getData();
                        // The frozen field displays the withdrawn amount.
                        binding.tvCommission.setText(NumberUtil.format2f(data.getCommissionSum()));
                        // Each of the three totals is formatted with NumberUtil.format2f before
                        // display.
                        binding.tvWithdrawal.setText(NumberUtil.format2f(data.getRemainingWithdrawalsAvailable()));
                        binding.tvFrozen.setText(NumberUtil.format2f(data.getWithdrawn()));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the three views that init registered with this listener.
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_rule) {
            startActivity(new Intent(this, LevelRuleActivity.class));
        } else if (id == R.id.iv_apply) {
            startActivity(new Intent(this, WithdrawApplyActivity.class));
        }
    }

    private void overviewCheck() {
        // The server decides whether the business overview opens: true starts
        // BusinessOverviewActivity, and false shows a toast instead.
        ReGo.overviewCheck()
                .enqueue(new ReCallBack<BaseResp<Boolean>>() {
                    @Override
                    public void response(BaseResp<Boolean> resp) {
                        super.response(resp);
                        if (resp.getData()) {
                            startActivity(new Intent(mContext, BusinessOverviewActivity.class));
                        } else {
                            ToastUtil.showNormal(mContext, "您暂无开通相关门店");
                        }
                    }
                });
    }
}
