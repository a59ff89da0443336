/*
 * Binds write-off records to rows showing the order number, cover, goods name, an equity tag,
 * price, store, validator, code and verification time. The copy icon puts the order number on the
 * clipboard. Tapping a row opens the code detail screen keyed by the write-off code and passes
 * along the from value the adapter was built with.
 */
package com.brirovia.uniapp2.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.WOCodeItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerWriteOffRecordBinding;
import com.brirovia.uniapp2.ui.writeoff.WriteOffCodeDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

public class WriteOffRecordAdapter extends BaseAdapterX<WOCodeItemDTO, RecyclerWriteOffRecordBinding> {

    /**
     * Given by the caller and forwarded unchanged as the "from" extra on every row tap; the
     * adapter reads it nowhere else.
     */
    private int from;

    public WriteOffRecordAdapter(Context context, int from) {
        super(context);
        this.from = from;
    }

    @Override
    public BaseViewHolderX<RecyclerWriteOffRecordBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerWriteOffRecordBinding binding = RecyclerWriteOffRecordBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_write_off_record, parent, false));
        return new BaseViewHolderX(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerWriteOffRecordBinding holder, WOCodeItemDTO dto, int position) {

        String orderNumber = dto.getOrderCode();
        holder.tvOrderNumber.setText(String.format("商品订单号：%s", orderNumber));

        String image = dto.getGoodsImg();
        GlideX.load(context, image, R.color.greyError, holder.ivCover);

        String goodsName = dto.getGoodsName();
        holder.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

        int equityGoods = dto.getEquityGoods();
        // Only equityGoods equal to 1 shows the tag; INVISIBLE rather than GONE keeps its space,
        // so rows line up either way.
        holder.tvRightTag.setVisibility(equityGoods == 1 ? View.VISIBLE : View.INVISIBLE);

        float goodsPrice = dto.getGoodsPrice();
        // A price of exactly 0.0f hides the price while keeping its space; any other value,
        // negatives included, is shown through format2f.
        if (goodsPrice == 0.0f) {
            holder.tvPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(NumberUtil.format2f(dto.getGoodsPrice()));
        }

        String storeName = dto.getVerifyShopName();
        holder.tvStoreName.setText(TextUtil.isEmpty(storeName) ? "" : storeName);

        String writeOffPerson = dto.getValidator();
        holder.tvWriteOffPerson.setText(TextUtil.isEmpty(writeOffPerson) ? "" : writeOffPerson);

        // The raw code is kept for the click extra below, and only the displayed text goes through
        // the TextUtil.isEmpty fallback.
        String writeOffCode = dto.getVerificationCode();
        holder.tvWriteOffCode.setText(TextUtil.isEmpty(writeOffCode) ? "" : writeOffCode);

        String date = dto.getVerifyTime();
        holder.tvDate.setText(TextUtil.isEmpty(date) ? "" : date);

        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number, not the write-off code.
                copyContentToClipboard(context, orderNumber);
            }
        });

        holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WriteOffCodeDetailActivity.class);
                // Sends the DTO's code as is, without the display fallback used above.
                intent.putExtra("writeOffCode", writeOffCode);
                intent.putExtra("from", from);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Puts content on the system clipboard as plain text under the label "Label" and confirms with
     * a toast; empty content is skipped with no toast.
     */
    private void copyContentToClipboard(Context context, String content) {
        if (!TextUtil.isEmpty(content)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(context,"已复制");
        }
    }

}
