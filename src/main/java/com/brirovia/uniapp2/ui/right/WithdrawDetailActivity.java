/*
 * Shows the progress steps of one withdrawal application and lets the user file an appeal for it.
 * The application comes from the "applyId" extra, and the "audit" extra picks the state: 0
 * pending, 2 rejected, any other value success. The header and step styling change, and the list
 * is filled, only when the detail request returns a non-empty list.
 */
package com.brirovia.uniapp2.ui.right;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.WithdrawDetailAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.WithdrawDetailResp;
import com.brirovia.uniapp2.data.WithdrawItemDTO;
import com.brirovia.uniapp2.databinding.ActivityWithdrawDetailBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.List;

/**
 * 提现进度详情
 */
public class WithdrawDetailActivity extends BaseActivity<ActivityWithdrawDetailBinding> {
    private long applyId;
    private WithdrawDetailAdapter adapter;
    private int audit;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // A missing extra defaults to 0 and is shown as pending.
        audit = getIntent().getIntExtra("audit", 0);
        applyId = getIntent().getLongExtra("applyId", 0);
        adapter = new WithdrawDetailAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        getWithdrawDetail();
        binding.tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdrawAppeal();
            }
        });
    }

    private void getWithdrawDetail() {
        ReGo.getWithdrawDetail(applyId).enqueue(new ReCallBack<WithdrawDetailResp>() {
            @Override
            public void response(WithdrawDetailResp response) {
                super.response(response);
                List<WithdrawItemDTO> data = response.getData();
                // A null or empty list leaves the layout untouched and the list empty.
                if (data != null) {
                    if (data.size() > 0) {
                        if (audit == 0) {
                            initAudit0();
                        } else {
                            if (audit == 2) {
                                initAudit2();
                            } else {
                                binding.tvDescription.setText("提现成功");
                                // INVISIBLE hides the appeal button but keeps its space in the
                                // layout.
                                binding.tvAppeal.setVisibility(View.INVISIBLE);
                            }
                        }
                        adapter.setNewData(data);
                    }
                }
            }
        });
    }

    private void withdrawAppeal() {
        // Sends only the application id; each tap sends another request.
        ReGo.withdrawAppeal(applyId).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                ToastUtil.showNormal(mContext, "申诉成功，等待客服联系");
            }
        });
    }

    private void initAudit0() {
        binding.tvDescription.setText("提现申请已提交，等待审核");
        // Half alpha greys out steps 3 and 4 and the lines leading to them.
        binding.vLine2.setAlpha(0.5f);
        binding.ivStep3.setAlpha(0.5f);
        binding.tvStep3.setAlpha(0.5f);
        binding.vLine3.setAlpha(0.5f);
        binding.ivStep4.setAlpha(0.5f);
        binding.tvStep4.setAlpha(0.5f);
    }

    private void initAudit2() {
        binding.tvDescription.setText("提现申请失败，已驳回");
        // The rejected state differs from pending only in its description and the second step's
        // icon.
        binding.ivStep2.setImageResource(R.drawable.icon_step_not_ok);
        binding.vLine2.setAlpha(0.5f);
        binding.ivStep3.setAlpha(0.5f);
        binding.tvStep3.setAlpha(0.5f);
        binding.vLine3.setAlpha(0.5f);
        binding.ivStep4.setAlpha(0.5f);
        binding.tvStep4.setAlpha(0.5f);
    }
}
