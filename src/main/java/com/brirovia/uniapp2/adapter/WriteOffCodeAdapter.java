/*
 * Binds each write-off code item to a row with a cover image, goods name and the counts of used
 * and remaining codes. Tapping a row opens the code detail screen for that goods, order and child
 * goods. When no codes remain, the tap shows a toast instead.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.WOCodeItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerWriteOffCodeBinding;
import com.brirovia.uniapp2.ui.writeoff.WriteOffCodeDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

public class WriteOffCodeAdapter extends BaseAdapterX<WOCodeItemDTO, RecyclerWriteOffCodeBinding> {

    public WriteOffCodeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerWriteOffCodeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerWriteOffCodeBinding binding = RecyclerWriteOffCodeBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_write_off_code, parent, false));
        return new BaseViewHolderX(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerWriteOffCodeBinding holder, WOCodeItemDTO dto, int position) {

        String image = dto.getGoodsImg();
        GlideX.load(context, image, R.color.greyError, holder.ivCover);

        String goodsName = dto.getGoodsName();
        holder.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

        int used = dto.getUsed();
        // Both counts are plain integers formatted with %d after a fixed label.
        holder.tvUsed.setText(String.format("已使用 %d", used));

        int available = dto.getUnUsed();
        holder.tvAvailable.setText(String.format("剩余 %d", available));

        holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // available is captured at bind time, so the check uses the count from the latest
                // bind, and a row with 0 left never opens the detail screen.
                if (available == 0) {
                    ToastUtil.show(context, "暂无可核销码");
                    return;
                }


                Intent intent = new Intent(context, WriteOffCodeDetailActivity.class);

                // The three ids go out as long extras, so the detail screen has to read them as
                // longs to get these values.
                long goodsId = dto.getGoodsId();
                long orderId = dto.getOrderId();
                long childGoodsId = dto.getChildGoodsId();
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("childGoodsId", childGoodsId);

                context.startActivity(intent);
            }
        });

    }
}
