/*
 * Settings screen that loads the user's profile from the server to show the masked phone, the push
 * switch state and whether WeChat is bound, and sends each row tap to another screen or action.
 * Logout clears the stored user info and opens LoginActivity for a result; whatever comes back,
 * this screen finishes. Account deletion clears the user info and restarts at login only after the
 * server responds. WeChat binding runs the UMShareAPI platform-info flow, sends the returned
 * openid to the server, then reloads the profile so isBindWx and its label follow the server.
 * Changing the phone goes through SecurityVerificationActivity, whose result carries the new
 * number.
 */
package com.brirovia.uniapp2.ui.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivitySettingsBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.dialog.LogOffDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.address.AddressManagerActivity;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements View.OnClickListener {

    /**
     * Unmasked number from the last profile load or phone change. It is still null if the phone
     * row is tapped before getUserInfo has answered.
     */
    private String phone;

    /**
     * Request codes told apart in onActivityResult.
     */
    private static final int REQUEST_LOGIN_OUT = 0x101;
    private static final int REQUEST_MODIFY_PHONE = 0x102;
    private ClassicalConfirmDialog logoutDialog;
    private LogOffDialog logOffDialog;
    /**
     * Derived only from the profile's openId. While it is true, the WeChat row starts no new
     * authorization.
     */
    private boolean isBindWx = false;

    @Override
    protected void init() {
        initClickEvent();
        logoutDialog = new ClassicalConfirmDialog("确定退出当前账号", "退出");
        // Stored user info is cleared before the login screen opens. The activity finishes when
        // that screen returns, whatever its result.
        logoutDialog.setListener(dialog -> {
            CorePreference prefs = new CorePreference(mContext);
            prefs.setUserInfo(null).commit();

            startActivityForResult(new Intent(mContext, LoginActivity.class), REQUEST_LOGIN_OUT);
        });

        logOffDialog = new LogOffDialog();
        logOffDialog.setListener(dialog -> logOff());

        // The profile is fetched once per creation. Later phone changes update the label from the
        // activity result, not by reloading.
        getUserInfo();
    }


    private void getUserInfo() {
        ReGo.getUserInfo().enqueue(new ReCallBack<LoginResp>() {
            @Override
            public void response(LoginResp resp) {
                super.response(resp);
                LoginResp.Data data = resp.getData();
                showUserInfo(data);
            }
        });
    }

    private void showUserInfo(LoginResp.Data data) {
        phone = data.getUserPhone();
        // Same 3-to-6 index mask as the verification screen. A number that is not 11 characters
        // long leaves the previous label text.
        if (!TextUtil.isEmpty(phone) && phone.length() == 11) {
            binding.tvPhone.setText(new StringBuilder(phone).replace(3, 7, "****"));
        }

        data.getPassword();

        int pushFlag = data.getPushFlag();
        // Only a flag of 1 checks the switch; any other value unchecks it.
        binding.swMessage.setChecked(pushFlag == 1);

        String openId = data.getOpenId();
        // Any non-empty openId counts as bound; null or empty counts as unbound.
        if (!TextUtil.isEmpty(openId)) {
            isBindWx = true;
            binding.tvWechat.setText("已绑定");
        } else {
            isBindWx = false;
            binding.tvWechat.setText("未绑定");
        }

    }

    private void initClickEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tipPrivacy.setOnClickListener(this);
        binding.tipPhone.setOnClickListener(this);
        binding.btLoginOut.setOnClickListener(this);
        binding.tipBank.setOnClickListener(this);
        binding.tipAddress.setOnClickListener(this);
        binding.tipWechat.setOnClickListener(this);
        binding.tipLogOff.setOnClickListener(this);
        binding.tipAbout.setOnClickListener(this);
        // A click listener, not a checked-change listener, so setChecked in showUserInfo does not
        // send an edit request.
        binding.swMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tip_privacy) {
            startActivity(new Intent(this, PrivacySettingActivity.class));

        } else if (id == R.id.tip_phone) {
            // The current phone, null if not yet loaded, is passed for masking on the verification
            // screen.
            startActivityForResult(new Intent(this, SecurityVerificationActivity.class).putExtra("phone", phone),
                    REQUEST_MODIFY_PHONE);

        } else if (id == R.id.bt_login_out) {
            if (logoutDialog != null) {
                logoutDialog.show(getSupportFragmentManager());
            }

        } else if (id == R.id.tip_bank) {
            startActivity(new Intent(this, BankCardActivity.class));

        } else if (id == R.id.tip_address) {
            startActivity(new Intent(this, AddressManagerActivity.class));

        } else if (id == R.id.tip_wechat) {
            // Once bound, tapping does nothing; no unbind path exists here.
            if (!isBindWx) {
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            }

        } else if (id == R.id.tip_log_off) {
            if (logOffDialog != null) {
                logOffDialog.show(getSupportFragmentManager());
            }

        } else if (id == R.id.tip_about) {
            startActivity(new Intent(this, AboutActivity.class));

        } else if (id == R.id.sw_message) {
            Map<String, Object> map = new HashMap<>();
            // The switch has already toggled when onClick runs, so isChecked is the new state,
            // sent as 1 for on and 0 for off.
            map.put("pushFlag", binding.swMessage.isChecked() ? 1 : 0);
            editUser(map);
        }
    }

    private void editUser(Map<String, Object> map) {
        // The user id is added here, so callers put only the fields they change.
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.editUser(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, "修改成功");
            }
        });
    }

    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 只记录字段名，不记录令牌等取值
            for (String key : data.keySet()) {
                Log.e("MMM", key);
            }

            // Only the "openid" entry is used. Without it nothing is sent and the label stays
            // "未绑定".
            if (data.containsKey("openid")) {
                String openid = data.get("openid");
                bindWx(openid);
            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure is shown with the throwable's message in a long toast.
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    private void bindWx(String openId) {
        ReGo.bindWx(openId).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, "绑定成功");
            }

            @Override
            public void complete() {
                super.complete();
                // The reload runs in complete, not response, so the bound label always comes from
                // fresh server data rather than being set locally.
                getUserInfo();
            }
        });
    }

    private void logOff() {
        ReGo.logOff().enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                CorePreference prefs = new CorePreference(mContext);
                // Local user info is cleared only after the server accepts the deletion. Calling
                // finish keeps back navigation from returning to settings.
                prefs.setUserInfo(null).commit();

                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes after login returns, whatever the result code.
        if (REQUEST_LOGIN_OUT == requestCode) {
            finish();

        } else if (REQUEST_MODIFY_PHONE == requestCode && data != null) {
            // Reads "newPhone" as forwarded by SecurityVerificationActivity. If the value is
            // missing or not 11 characters long, the label keeps the old masked number while the
            // field takes the new value.
            phone = data.getStringExtra("newPhone");
            if (!TextUtil.isEmpty(phone) && phone.length() == 11) {
                binding.tvPhone.setText(new StringBuilder(phone).replace(3, 7, "****"));
            }
        }
    }
}
