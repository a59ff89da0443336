/*
 * Binds each saved address to a row of the address list: the name, a phone with its middle hidden
 * when it has 11 characters, a default tag, and the region fields joined into one line. Edit and
 * delete taps are passed to one listener that the host sets, and until it is set those taps do
 * nothing.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.AddressItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerAddressBinding;
import com.brirovia.uniapp2.util.TextUtil;

/**
 * <p>
 * 地址管理列表数据源
 */
public class AddressAdapter extends BaseAdapterX<AddressItemDTO, RecyclerAddressBinding> {

    /**
     * Receives edit and delete taps. It stays null until setListener is called, so both click
     * handlers check it before calling.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onEdit(AddressItemDTO data);

        void onDelete(AddressItemDTO data);
    }

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerAddressBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      return new BaseViewHolderX<>(RecyclerAddressBinding.bind(LayoutInflater.from(context)
              .inflate(R.layout.recycler_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerAddressBinding binding, AddressItemDTO data, int position) {
        String name = data.getName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? "" : name);

        String phone = data.getPhone();
        // Only an 11-character number is masked: replacing indices 3 to 6 turns 13812345678 into
        // 138****5678. Any other length is shown as it is, and an empty phone shows nothing.
        if (!TextUtil.isEmpty(phone) && phone.length() == 11) {
            StringBuilder stringBuilder = new StringBuilder(phone);
            phone = stringBuilder.replace(3, 7, "****").toString();
        }
        binding.tvPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);

        // INVISIBLE rather than GONE keeps the tag's space, so rows line up whether or not the
        // address is the default.
        binding.tvDefault.setVisibility(data.getDefFlag()? View.VISIBLE : View.INVISIBLE);

        String province = data.getProvince();
        String city = data.getCity();
        String county = data.getCounty();
        String address = data.getAddress();
        // Joined in the order province, city, county, street with two spaces between, so parts A,
        // B, C and D show as "A  B  C  D".
        String format = String.format("%s  %s  %s  %s", province, city, county, address);
        binding.tvAddress.setText(format);

        // Each bind sets new listeners that capture this row's item, so a recycled view always
        // reports the address it currently shows.
        binding.ivEdit.setOnClickListener(v -> {
            if(listener != null) {
                listener.onEdit(data);
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            if(listener != null) {
                listener.onDelete(data);
            }
        });
    }
}
