/*
 * Screen where the user enters a withdrawal amount, picks a bank card or Alipay account and
 * submits a withdrawal request. On start it fires two independent requests, one for the balance
 * and one for the fee percentage, and each request's completion fills in the fee hint only once
 * the other value has left its -1 "not loaded" marker. Amount edits, choices from
 * WithdrawApplyDialog and bank card results all go through checkParams, which enables the submit
 * button only for a positive amount within the balance and a chosen method. After a submission the
 * balance is fetched again.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.data.WithdrawInfoResp;
import com.brirovia.uniapp2.data.WithdrawMethodResp;
import com.brirovia.uniapp2.data.WithdrawSettingResp;
import com.brirovia.uniapp2.databinding.ActivityWithdrawApplyBinding;
import com.brirovia.uniapp2.dialog.WithdrawApplyDialog;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.settings.BankCardActivity;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现申请
 */
public class WithdrawApplyActivity extends BaseActivity<ActivityWithdrawApplyBinding> implements View.OnClickListener, WithdrawApplyDialog.Listener {
    /**
     * Stays -1 until the balance response arrives, so before that any typed positive amount counts
     * as over the balance and the button stays disabled.
     */
    private float availableAmount = -1;
    /**
     * Fee as a fraction of the amount, not a percentage; -1 until the setting response arrives.
     */
    private float rate = -1;
    /**
     * Request codes for startActivityForResult, told apart in onActivityResult.
     */
    private static final int BIND_BANK_CARD = 0x1001;
    private static final int BIND_ALIPAY = 0x1002;
    private BankcardItemDTO bankcard;
    /**
     * 0 means bank card, 1 means Alipay and -1 means nothing chosen yet; the value is sent
     * unchanged as "withdrawWay".
     */
    private int withdrawWay = -1;
    private WithdrawApplyDialog withdrawApplyDialog;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.llMethod.setOnClickListener(this);
        binding.tvAllWithdraw.setOnClickListener(this);
        binding.tvRecord.setOnClickListener(this);
        binding.btWithdraw.setOnClickListener(this);
        // Every edit, including the programmatic setText calls below, toggles the clear icon,
        // shows or hides the over-balance tip and re-evaluates the submit button.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                boolean beyond;
                try {
                    // Text that does not parse, such as "" or ".", shows no tip; checkParams still
                    // keeps the button disabled for it.
                    beyond = Float.parseFloat(s.toString()) > availableAmount;
                } catch (NumberFormatException e) {
                    beyond = false;
                }
                binding.tipBeyond.setVisibility(beyond ? View.VISIBLE : View.GONE);
                checkParams();
            }
        });
        // The two requests are independent and may complete in either order, which is why both
        // complete() handlers check the other value's -1 marker.
        getWithdrawRecord();
        getWithdrawSetting();
        withdrawApplyDialog = new WithdrawApplyDialog();
        withdrawApplyDialog.setListener(this);
    }

    private void getWithdrawRecord() {
        ReGo.getWithdrawInfo(App.getInstance().getUserId_2()).enqueue(new ReCallBack<WithdrawInfoResp>() {
            @Override
            public void response(WithdrawInfoResp response) {
                super.response(response);
                WithdrawInfoResp.Data data = response.getData();
                // Filling etAmount with the full balance a few lines below triggers the text
                // watcher, which re-runs checkParams against this new balance.
                availableAmount = data.getRemainingWithdrawalsAvailable();
                binding.tvWithdrawAvailable.setText(NumberUtil.format2f(availableAmount));
                binding.tvAvailable.setText(String.format("可提现金额：%s", NumberUtil.format2f(availableAmount)));
                binding.tipBeyond.setText(String.format("提现金额不得超过%s", NumberUtil.format2f(availableAmount)));
                binding.etAmount.setText(NumberUtil.format2f(availableAmount));
                binding.tvWithdrawAudit.setText(NumberUtil.format2f(data.getWithdrawnAudit()));
                binding.tvWithdrawn.setText(NumberUtil.format2f(data.getWithdrawn()));
            }

            @Override
            public void complete() {
                super.complete();
                // The hint uses the whole balance, not the typed amount: with rate 0.02 and a
                // balance of 100 it shows a fee of 2 and an actual amount of 98.
                if (rate != -1) {
                    if (availableAmount > 0) {
                        binding.tvCharge.setText(String.format("提示：提现手续费%s元，实际提现金额%s。", NumberUtil.format2f(rate * availableAmount), NumberUtil.format2f(availableAmount - rate * availableAmount)));
                    } else {
                        binding.tvCharge.setText("提示：提现手续费0元，实际提现金额0。");
                    }
                }
            }
        });
    }

    private void getWithdrawSetting() {
        ReGo.getWithdrawSetting().enqueue(new ReCallBack<WithdrawSettingResp>() {
            @Override
            public void response(WithdrawSettingResp response) {
                super.response(response);
                // Converts the percentage setting to a fraction, e.g. 5 becomes 0.05.
                rate = response.getData().getSettingValue() / 100f;
            }

            @Override
            public void complete() {
                super.complete();
                if (availableAmount != -1) {
                    if (availableAmount > 0) {
                        binding.tvCharge.setText(String.format("提示：提现手续费%s元，实际提现金额%s。", NumberUtil.format2f(rate * availableAmount), NumberUtil.format2f(availableAmount - rate * availableAmount)));
                    } else {
                        binding.tvCharge.setText("提示：提现手续费0元，实际提现金额0。");
                    }
                }
            }
        });
    }

    private void checkParams() {
        // Disabling first means every early return below leaves the button disabled.
        binding.btWithdraw.setEnabled(false);
        String money = binding.etAmount.getText().toString();
        if (TextUtil.isEmpty(money)) return;
        try {
            float amount = Float.parseFloat(money);
            // Rejects zero ("0", "0.00") and the negative placeholder shown before the balance loads.
            if (amount <= 0) return;
            if (amount > availableAmount) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // A valid amount is not enough; a withdrawal method must also be chosen.
        if (withdrawWay == -1) return;
        binding.btWithdraw.setEnabled(true);
    }

    private void withdrawApply() {
        Map<String, Object> map = new HashMap<>();
        String money = binding.etAmount.getText().toString();
        // Parsing cannot fail here in normal use because the button is only enabled after
        // checkParams parsed the same text.
        map.put("applyAmount", Float.parseFloat(money));
        map.put("withdrawWay", withdrawWay);
        // The fee is sent as the formatted string, e.g. rate 0.02 and amount 50 give the formatted
        // value of 1.
        map.put("handlingFee", NumberUtil.format2f(rate * Float.parseFloat(money)));
        // Only a bank card withdrawal carries an account id; Alipay requests send none.
        if (withdrawWay == 0) {
            map.put("bankCardId", bankcard.getId());
        }
        ReGo.withdrawApply(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                // Clearing the field fires the text watcher, which disables the button until the
                // balance reloads.
                binding.etAmount.setText("");
                ToastUtil.show(mContext, "提现已申请");
                // Index 2 opens the pending tab of WithdrawRecordActivity.
                startActivity(new Intent(WithdrawApplyActivity.this, WithdrawRecordActivity.class).putExtra("index", 2));
            }

            @Override
            public void complete() {
                super.complete();
                // Runs after success or failure and refreshes the balance, which also refills the
                // amount field.
                getWithdrawRecord();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_clear) {
            binding.etAmount.setText("");
            binding.ivClear.setVisibility(View.INVISIBLE);
            if (binding.tipBeyond.getVisibility() == View.VISIBLE) {
                binding.tipBeyond.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_all_withdraw) {
            // Before the balance loads this writes the formatted -1, which checkParams rejects as
            // not positive.
            binding.etAmount.setText(NumberUtil.format2f(availableAmount));
        } else if (id == R.id.tv_record) {
            startActivity(new Intent(this, WithdrawRecordActivity.class));
        } else if (id == R.id.ll_method) {
            if (withdrawApplyDialog != null) {
                withdrawApplyDialog.show(getSupportFragmentManager());
            }
        } else if (id == R.id.bt_withdraw) {
            withdrawApply();
        }
    }

    @Override
    public void onChecked(int type, BankcardItemDTO bankcard, WithdrawMethodResp.Data.StUserAlipayDTO alipay) {
        this.withdrawWay = type;
        if (type == 0) {
            this.bankcard = bankcard;
            binding.tvMethodSelect.setText(String.format("%s(%s)", this.bankcard.getOpeningBank(), this.bankcard.getBankAccount()));
            if (withdrawApplyDialog != null) {
                // The dialog is closed 200 ms after the selection rather than immediately.
                binding.tvMethodSelect.postDelayed(() -> {
                    withdrawApplyDialog.dismiss();
                }, 200);
            }
        } else if (type == 1) {
            String account = alipay.getAlipayAccount();
            if (!TextUtil.isEmpty(account)) {
                // Only an 11-character account is masked, replacing characters 3 to 6:
                // "12345678901" becomes "123****8901"; other lengths are shown as they are.
                if (account.length() == 11) {
                    StringBuilder builder = new StringBuilder(account);
                    account = builder.replace(3, 7, "****").toString();
                }
            }
            binding.tvMethodSelect.setText(String.format("%s(%s)", alipay.getAlipayRealname(), account));
            if (withdrawApplyDialog != null) {
                binding.tvMethodSelect.postDelayed(() -> {
                    withdrawApplyDialog.dismiss();
                }, 200);
            }
        }
        // The new method may be the last missing condition for enabling the button.
        checkParams();
    }

    @Override
    public void onBindAlipay() {
        // Binding Alipay does not select it; onActivityResult only refreshes the dialog so the new
        // account can be picked.
        startActivityForResult(new Intent(mContext, AlipayBindActivity.class), BIND_ALIPAY);
    }

    @Override
    public void onBindBankCard() {
        Intent intent = new Intent(mContext, BankCardActivity.class);
        // The "select" flag is passed to BankCardActivity, whose result may carry the chosen card
        // under "data".
        intent.putExtra("select", true);
        startActivityForResult(intent, BIND_BANK_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is refreshed even without a result; when a card comes back it becomes the
        // method directly, without going through onChecked.
        if (requestCode == BIND_BANK_CARD) {
            if (withdrawApplyDialog != null) {
                withdrawApplyDialog.refresh();
            }
            if (data != null) {
                withdrawWay = 0;
                bankcard = (BankcardItemDTO) data.getSerializableExtra("data");
                binding.tvMethodSelect.setText(String.format("%s(%s)", bankcard.getOpeningBank(), bankcard.getBankAccount()));
                if (withdrawApplyDialog != null) {
                    withdrawApplyDialog.dismiss();
                }
                checkParams();
            }
        }
        if (requestCode == BIND_ALIPAY) {
            if (withdrawApplyDialog != null) {
                withdrawApplyDialog.refresh();
            }
        }
    }
}
