/*
 * Binds goods-order rows and sets their buttons from the order status. Every row shows the order
 * code with a copy icon, a cover, the name, a tag when equity goods is 1, the total amount with
 * two decimals, and the create and pay times. Status 1 shows a write-off code button, hidden when
 * goods type is 0, and a payment-voucher button. Status 0 shows cancel and a pay-code button.
 * Status 10 hides all three buttons. The status passed to the constructor only changes the label
 * text for status 1.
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
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.RecyclerGoodsOrderBinding;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.product.PayCodeActivity;
import com.brirovia.uniapp2.ui.writeoff.WriteOffCodeDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Collections;

public class GoodsOrderAdapter extends BaseAdapterX<OrderItemDTO, RecyclerGoodsOrderBinding> {

    /**
     * Fixed at construction and compared with 2 when labelling orders whose status is 1.
     */
    private int currentStatus;

    private Listener listener;

    public GoodsOrderAdapter(Context context, int currentStatus) {
        super(context);
        this.currentStatus = currentStatus;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolderX<RecyclerGoodsOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerGoodsOrderBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_goods_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerGoodsOrderBinding vh, OrderItemDTO data, int position) {
        String orderNumber = data.getOrderCode();
        vh.tvOrderNumber.setText("商品订单号：" + orderNumber);
        vh.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is neither copied nor followed by the toast.
                if (!TextUtil.isEmpty(orderNumber)) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", orderNumber);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.show(context,"已复制");
                }
            }
        });

        GlideX.load(context, data.getGoodsImg(), R.color.greyError, vh.ivCover);

        String goodsName = data.getGoodsName();
        vh.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

        // INVISIBLE rather than GONE, so the tag's space stays reserved when the tag is hidden.
        vh.tvRightTag.setVisibility(data.getEquityGoods() == 1 ? View.VISIBLE : View.INVISIBLE);

        // The pattern "0.00" always prints two decimals and at least one integer digit: 5 becomes
        // 5.00, and 0.5 becomes 0.50.
        vh.tvPrice.setText(new DecimalFormat("0.00").format(data.getTotalAmount()));

        String createTime = data.getCreateTime();
        // A missing create or pay time shows a dash.
        vh.tvCreateTime.setText(TextUtil.isEmpty(createTime) ? "-" : createTime);

        String payTime = data.getPayTime();
        vh.tvPayTime.setText(!TextUtil.isEmpty(payTime) ? payTime : "-");

        int orderStatus = data.getOrderStatus();
        if (orderStatus == 1) {
            // Worked case: an order with status 1 gets the first label when this adapter was built
            // with status 2, and the second label otherwise.
            if (currentStatus == 2) {
                vh.tvStatus.setText("待使用");
            } else {
                vh.tvStatus.setText("支付完成");
            }
            vh.tvCancel.setVisibility(View.GONE);
            vh.tvCode.setVisibility(View.VISIBLE);
            vh.tvCode.setText("核销码");

            // Goods type 0 hides the code button that was just made visible; any other type keeps
            // it shown.
            if(data.getGoodsType() == 0){
                vh.tvCode.setVisibility(View.GONE);
            }else{
                vh.tvCode.setVisibility(View.VISIBLE);
            }

            vh.tvPaymentVoucher.setVisibility(View.VISIBLE);

            // The same goods id is sent as both goodsId and childGoodsId, together with the order
            // id.
            vh.tvCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long goodsId = data.getGoodsId();
                    long orderId = data.getOrderId();
                    Intent intent= new Intent(context, WriteOffCodeDetailActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("childGoodsId", goodsId);
                    context.startActivity(intent);
                }
            });
            vh.tvPaymentVoucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, BrowseActivity.class);
                    // The pay proof path is wrapped in a one-entry list of type 0, the same shape
                    // ContractAdapter sends to the browse screen.
                    PictureVideoData d = new PictureVideoData();
                    d.setType(0);
                    d.setPath(data.getPayProof());
                    // Collections.singletonList returns a Serializable list, so the cast lets it
                    // travel as an intent extra.
                    i.putExtra("dataList", (Serializable) Collections.singletonList(d));
                    context.startActivity(i);
                }
            });
        } else if (orderStatus == 0) {
            vh.tvStatus.setText("待支付");
            vh.tvCancel.setVisibility(View.VISIBLE);
            vh.tvCode.setVisibility(View.VISIBLE);
            vh.tvCode.setText("支付码");
            vh.tvPaymentVoucher.setVisibility(View.GONE);
            // Cancel passes only the order id; nothing happens when no listener is set. This
            // handler is set only while the status is 0.
            vh.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel(data.getOrderId());
                    }
                }
            });
            vh.tvCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PayCodeActivity.class);
                    // The whole order object is put as an extra, which needs OrderItemDTO to be
                    // Serializable or Parcelable for this putExtra call.
                    intent.putExtra("data", data);
                    context.startActivity(intent);
                }
            });
        } else if (orderStatus == 10) {
            vh.tvStatus.setText("已取消");
            vh.tvCancel.setVisibility(View.GONE);
            vh.tvCode.setVisibility(View.GONE);
            vh.tvPaymentVoucher.setVisibility(View.GONE);
        }
    }

    /**
     * Callback for cancelling an unpaid order. It receives the order id.
     */
    public interface Listener {
        void onCancel(long id);
    }

}
