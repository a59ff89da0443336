/*
 * Binds goods rows with a cover, name and price, and forwards taps on the chart and data areas to
 * a listener, together with the row's item. The price shown is the discount price unless that
 * price is exactly zero, in which case the original price is used.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerGoodsOverviewBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class GoodsOverviewAdapter extends BaseAdapterX<GoodsItemDTO, RecyclerGoodsOverviewBinding> {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public GoodsOverviewAdapter(Context context) {
        super(context);
    }

    private boolean isOwner;

    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    @Override
    public BaseViewHolderX<RecyclerGoodsOverviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerGoodsOverviewBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_goods_overview, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerGoodsOverviewBinding vh, GoodsItemDTO data, int position) {
        GlideX.load(context, data.getGoodsImg(), R.color.greyError, vh.ivCover);

        String name = data.getGoodsName();
        vh.tvGoodsName.setText(TextUtil.isEmpty(name) ? "" : name);

        float discountPrice = data.getDiscountPrice();
        float originPrice = data.getOriginPrice();
        // Zero counts as no discount. For example, a discount of 0 with an origin of 99.5 passes
        // 99.5 to NumberUtil.format2f, and a discount of 80 passes 80 whatever the origin is.
        float price = discountPrice == 0f ? originPrice : discountPrice;
        vh.tvPrice.setText(NumberUtil.format2f(price));

        // Both handlers do nothing until setListener supplies a non-null listener. They pass the
        // item that was bound at this time.
        vh.llChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChart(data);
                }
            }
        });
        vh.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onData(data);
                }
            }
        });

    }

    /**
     * Callbacks for a row's chart and data areas. Each receives the goods item of the tapped row.
     */
    public interface Listener {
        void onChart(GoodsItemDTO data);

        void onData(GoodsItemDTO data);
    }

}
