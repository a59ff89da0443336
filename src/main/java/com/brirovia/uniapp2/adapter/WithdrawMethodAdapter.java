/*
 * Lists bank cards as withdrawal destinations with single selection. selectIndex holds the chosen
 * position, and binding draws the checked icon only on that row. A tap refreshes both the old and
 * new rows and reports the chosen card to the Listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerWithdrawApplyBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class WithdrawMethodAdapter extends BaseAdapterX<BankcardItemDTO, RecyclerWithdrawApplyBinding> {

    /**
     * -1 means nothing is selected yet. The value is a list position, not a card id, so it points
     * at whatever card sits there after the list changes.
     */
    private int selectIndex = -1;
    private Listener listener;

    public WithdrawMethodAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerWithdrawApplyBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolderX<>(RecyclerWithdrawApplyBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_withdraw_apply, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerWithdrawApplyBinding binding, BankcardItemDTO data, int position) {
        String openingBank = data.getOpeningBank();
        binding.tvName.setText(TextUtil.isEmpty(openingBank) ? "" : openingBank);

        String bankAccount = data.getBankAccount();
        binding.tvNumber.setText(TextUtil.isEmpty(bankAccount) ? "" : bankAccount);

        // The icon is set in both branches, so a recycled row never keeps a stale check.
        if (selectIndex == position) {
            binding.iv.setImageResource(R.drawable.icon_check_round_checked);
        } else {
            binding.iv.setImageResource(R.drawable.icon_check_round);
        }

        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消上个选择
                if (selectIndex != -1) {
                    // Say row 2 is selected and row 5 is tapped: both rows are refreshed. By the
                    // time they rebind, selectIndex is already 5, so only row 5 draws the check.
                    notifyItemChanged(selectIndex);
                }

                // 选择当前新的
                selectIndex = position;
                notifyItemChanged(selectIndex);

                if (listener != null) {
                    listener.onSelected(data);
                }
            }
        });
    }

    public interface Listener {

        /**
         * 选择了
         */
        void onSelected(BankcardItemDTO data);
    }
}
