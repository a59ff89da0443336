/*
 * Bottom sheet for choosing where a withdrawal goes: a bound bank card from the list, or the bound
 * Alipay account. It also has entries that ask the caller to bind either one. onViewCreated wires
 * the rows and starts getWithdrawMethod, whose response fills the alipay field, the Alipay row
 * text and the card list. The Alipay row reads that field when tapped. Choosing does not close the
 * sheet, so the caller dismisses it, and after a bind the caller calls refresh to reload.
 */
package com.brirovia.uniapp2.dialog;

import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.WithdrawMethodAdapter;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.data.WithdrawMethodResp;
import com.brirovia.uniapp2.databinding.DialogWithdrawApplyBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;

/**
 * 提现方式：银行卡（type 0）或支付宝（type 1），未绑定时去绑定。选中后由调用方关闭弹窗。
 */
public class WithdrawApplyDialog extends DialogFragment {
    private DialogWithdrawApplyBinding binding;
    /**
     * Created in onViewCreated and refilled by every getWithdrawMethod response.
     */
    private WithdrawMethodAdapter adapter;
    /**
     * Null until a response with a bound account arrives. A tap before then is treated as unbound
     * and asks to bind.
     */
    private WithdrawMethodResp.Data.StUserAlipayDTO alipay;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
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
        binding = DialogWithdrawApplyBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WithdrawMethodAdapter(getContext());
        adapter.setListener(data -> {
            if (listener != null) {
                // A card tap reports type 0 with that card and no Alipay account. The dialog stays
                // open.
                listener.onChecked(0, data, null);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.llZfb.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // Uses whatever the last response set, e.g. after a response with an account, a tap
            // reports type 1 with that account.
            if (alipay != null) {
                listener.onChecked(1, null, alipay);
            } else {
                listener.onBindAlipay();
            }
        });
        // This row always asks to bind a new card. Existing cards are chosen from the list.
        binding.llBankCard.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBindBankCard();
            }
        });
        // Loads each time a view is created, so every showing starts from fresh data.
        getWithdrawMethod();
    }

    /**
     * 绑定后重新加载；弹窗未显示时下次显示会自行加载
     */
    public void refresh() {
        // When not added there is no view or adapter to fill. The next show runs onViewCreated,
        // which loads anyway.
        if (isAdded()) {
            getWithdrawMethod();
        }
    }

    private void getWithdrawMethod() {
        ReGo.getWithdrawMethod().enqueue(new ReCallBack<WithdrawMethodResp>() {
            @Override
            public void response(WithdrawMethodResp resp) {
                super.response(resp);
                WithdrawMethodResp.Data data = resp.getData();
                // A missing data block and a missing account both leave alipay null, which turns
                // the row into the bind prompt.
                alipay = data == null ? null : data.getStUserAlipayDTO();
                if (alipay != null) {
                    // e.g. account abc shows as 支付宝(abc).
                    binding.tvZfb.setText(String.format("支付宝(%s)", alipay.getAlipayAccount()));
                } else {
                    binding.tvZfb.setText("绑定支付宝");
                }
                // A missing card list becomes an empty list, so the adapter is never given null.
                adapter.setNewData(data == null || data.getStUserBankCardVOS() == null
                        ? new ArrayList<BankcardItemDTO>() : data.getStUserBankCardVOS());
            }
        });
    }

    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "WithdrawApply");
    }

    public interface Listener {
        void onChecked(int type, BankcardItemDTO bankcard, WithdrawMethodResp.Data.StUserAlipayDTO alipay);

        void onBindAlipay();

        void onBindBankCard();
    }
}
