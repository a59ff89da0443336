/*
 * Loads an order preview for the goods, sharer, store and optional SKU ids from the intent and
 * shows it. The user can change the quantity, then open PayCodeActivity with the item, count and
 * amount. The response fills data and singlePrice together, and every quantity or pay action
 * returns early while data is null, so no total is computed before the price arrives. The status
 * bar is put into light mode on each resume.
 */
package com.brirovia.uniapp2.ui.product;

import android.content.Intent;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.ShareGoodsResp;
import com.brirovia.uniapp2.databinding.ActivityOrderConfirmBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> implements View.OnClickListener {

	private long goodsId;
	private long storeId;
	private long skuId;
	private long sharer;
	private OrderItemDTO data;
	/**
	 * Quantity chosen; starts at 1, kept at 1 or more by the decrease button, and not capped on
	 * increase.
	 */
	private int count = 1;
	/**
	 * Unit price from the response, used for every total shown and sent.
	 */
	private float singlePrice;

	@Override
	protected void onResume() {
		super.onResume();
		StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
	}

	@Override
	protected void init() {
		binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
		// Each field serves as its own default, 0 at this point, when the extra is missing.
		goodsId = getIntent().getLongExtra("goodsId", goodsId);
		sharer = getIntent().getLongExtra("sharer", sharer);
		storeId = getIntent().getLongExtra("storeId", storeId);
		skuId = getIntent().getLongExtra("skuId", skuId);

		binding.ivBack.setOnClickListener(this);
		binding.ibDecrease.setOnClickListener(this);
		binding.ibIncrease.setOnClickListener(this);
		binding.btPayCode.setOnClickListener(this);

		binding.tvCount.setText(String.valueOf(count));
		binding.tvTotalCount.setText(String.format("共%d件", count));

		//进入下单页面
		orderConfirm();

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			onBackPressed();
		} else if (id == R.id.ib_decrease) {
			//减商品
			if (data == null) {
				return;
			}
			if (count > 1) {
				count--;
				binding.tvCount.setText(String.valueOf(count));
				binding.tvTotalCount.setText(String.format("共%d件", count));

				// The total is the float product shown with two decimals, e.g. 3 × 9.9 shows 29.70.
				binding.tvTotalPrice.setText(NumberUtil.format2f(count * singlePrice));
			} else {
				ToastUtil.show(mContext, "商品数量至少为1");
			}
		} else if (id == R.id.ib_increase) {
			//加商品
			if (data == null) {
				return;
			}

			count++;
			binding.tvCount.setText(String.valueOf(count));
			binding.tvTotalCount.setText(String.format("共%d件", count));
			binding.tvTotalPrice.setText(NumberUtil.format2f(count * singlePrice));
		} else if (id == R.id.bt_pay_code) {
			//付款码
			if (data == null) {
				return;
			}
			data.setGoodsNum(count);
			// The amount is rounded to two decimals through whole cents, e.g. 3 × 9.9 rounds to
			// 2970 cents and becomes 29.7.
			data.setGoodsAmount(Math.round(count * singlePrice * 100) / 100f);
			Intent intent = new Intent(mContext, PayCodeActivity.class);
			// The item goes along as an extra with its count and amount already updated, and
			// isCreate is set to true.
			intent.putExtra("data", data);
			intent.putExtra("isCreate", true);
			startActivity(intent);
		}
	}

	private void orderConfirm() {
		Map<String, Object> params = new HashMap<>();
		params.put("goodsId", goodsId);
		params.put("sharer", sharer);
		params.put("shopId", storeId);
		// Only a non-zero SKU is sent, while sharer and shop are always sent, even as 0.
		if (skuId != 0) {
			params.put("skuId", skuId);
		}
		params.put("userId", App.getInstance().getUserId_2());

		ReGo.orderConfirm(params).enqueue(new ReCallBack<ShareGoodsResp>() {
			@Override
			public void response(ShareGoodsResp data) {
				super.response(data);
				OrderConfirmActivity.this.data = data.getData();
				showData(OrderConfirmActivity.this.data);
			}
		});
	}

	private void showData(OrderItemDTO orderItemDTO) {
		GlideX.load(mContext, orderItemDTO.getGoodsImg(), R.color.greyError, binding.ivCover);

		String goodsName = orderItemDTO.getGoodsName();
		binding.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

		String shopName = orderItemDTO.getShopName();
		binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

		// Spec text appears only for a non-zero SKU id.
		if (orderItemDTO.getSkuId() != 0) {
			String skuName = orderItemDTO.getSkuName();
			binding.tvSpec.setText(TextUtil.isEmpty(skuName) ? "" : "规格：" + skuName);
		}

		// Must be set before the total is drawn below, since tvTotalPrice is computed from it and
		// from count.
		singlePrice = orderItemDTO.getGoodsPrice();
		binding.tvPrice.setText(NumberUtil.format2f(singlePrice));

		String sharerName = orderItemDTO.getSharerName();
		binding.tvSharer.setText(TextUtil.isEmpty(sharerName) ? "" : sharerName);

		String sharerPhone = orderItemDTO.getSharerPhone();
		// Same 11-character masking as on the share card: indexes 3 to 6 become ****, and other
		// lengths leave the view unchanged.
		if (!TextUtil.isEmpty(sharerPhone) && sharerPhone.length() == 11) {
			StringBuilder stringBuilder = new StringBuilder(sharerPhone);
			binding.tvPhone.setText(stringBuilder.replace(3, 7, "****"));
		}

		String shopAddress = orderItemDTO.getShopAddress();
		binding.tvAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);

		//订单金额
		binding.tvTotalPrice.setText(NumberUtil.format2f(count * singlePrice));
	}
}
