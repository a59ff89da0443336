/*
 * Lists bank cards with the bank name and account number in one of two modes set by setSelect. In
 * select mode a row tap moves a single check mark to that row and reports the card. Otherwise a
 * tap opens the card-binding screen with the card's id under "cardId". Delete taps report the card
 * and its position in both modes.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerBankcardBinding;
import com.brirovia.uniapp2.ui.settings.BankBindActivity;
import com.brirovia.uniapp2.util.TextUtil;

public class BankcardAdapter extends BaseAdapterX<BankcardItemDTO, RecyclerBankcardBinding> {

    private Listener listener;
    /**
     * Chooses between picking a card and opening it. It is read on every bind and tap, so a change
     * affects rows bound or tapped afterwards.
     */
    private boolean select;
    /**
     * Position of the checked row. The value -1 means none is checked, and the check mark is shown
     * only where the position equals it.
     */
    private int selectIndex = -1;

    public BankcardAdapter(Context context) {
        super(context);
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onSelected(BankcardItemDTO data);

        void onDelete(BankcardItemDTO data, int position);
    }

    @Override
    public BaseViewHolderX<RecyclerBankcardBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerBankcardBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_bankcard, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerBankcardBinding binding, BankcardItemDTO data, int position) {
        String openingBank = data.getOpeningBank();
        binding.tvName.setText(TextUtil.isEmpty(openingBank)? "" : openingBank);

        String bankAccount = data.getBankAccount();
        binding.tvCardNumber.setText(TextUtil.isEmpty(bankAccount)? "" : bankAccount);

        if(select) {
            // Outside select mode this line is skipped, so ivChecked keeps whatever visibility the
            // layout gave it.
            binding.ivChecked.setVisibility(selectIndex == position? View.VISIBLE : View.INVISIBLE);
        }

        binding.tvDelete.setOnClickListener(v -> {
            if(listener != null) {
                listener.onDelete(data, position);
            }
        });
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(select) {
                    // The old row is refreshed first so that it clears its mark. Moving from 2 to
                    // 5 calls notifyItemChanged(2), then sets 5 and refreshes row 5, so only row 5
                    // binds as VISIBLE. A value of -1 is skipped because no row was checked
                    // before.
                    if(selectIndex != -1) {
                        notifyItemChanged(selectIndex);
                    }
                    selectIndex = position;
                    notifyItemChanged(selectIndex);
                    if(listener != null) {
                        listener.onSelected(data);
                    }
                }else {

                    // In browse mode the card's id is passed so BankBindActivity opens that card.
                    Intent intent = new Intent(context, BankBindActivity.class);
                    intent.putExtra("cardId", data.getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
