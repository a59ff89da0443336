/*
 * Fetches a goods item's share details for the store, goods and optional SKU ids passed in the
 * intent, fills a share card with them, and lets the user share the QR code image or save the card
 * as a JPEG in the public Pictures folder. The fetched item is kept in data, and share does
 * nothing until the request has filled it. Saving works from whatever the card view currently
 * shows. Before saving, it asks for the storage or media permission that matches the device's API
 * level.
 */
package com.brirovia.uniapp2.ui.product;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.ShareGoodsResp;
import com.brirovia.uniapp2.databinding.ActivityGoodsShareBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class GoodsShareActivity extends BaseActivity<ActivityGoodsShareBinding> {

	private long storeId;
	private long goodsId;
	private long skuId;
	/**
	 * Null until shareGoods gets a response; share checks it before use.
	 */
	private OrderItemDTO data;

	@Override
	protected void init() {
		binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);

		// Missing extras fall back to 0, and a skuId of 0 is later left out of the request.
		storeId = getIntent().getLongExtra("storeId", 0);
		goodsId = getIntent().getLongExtra("goodsId", 0);
		skuId = getIntent().getLongExtra("skuId", 0);

		//获取商品信息
		shareGoods();

		binding.ivBack.setOnClickListener(v -> onBackPressed());
		binding.ivShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});

		binding.btSave.setOnClickListener(v -> {
			// Android 13 (API 33) and later ask for READ_MEDIA_IMAGES, older releases for
			// WRITE_EXTERNAL_STORAGE; only a granted result leads to saving the card view, and a
			// refusal shows a toast.
			new RxPermissions(GoodsShareActivity.this)
					.request(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.subscribe(granted -> {
						if (granted) {
							saveImage(binding.cl);
						} else {
							ToastUtil.show(mContext, "文件保存权限不足");
						}
					}, Throwable::printStackTrace);

		});
	}

	private void share(){
		if(data==null){
			return;
		}
		// The QR code image serves both as the shared image and as its thumbnail, and the goods
		// name goes along as text.
		UMImage imageShare = new UMImage(this, data.getGoodsQrCode());
		imageShare.setThumb(new UMImage(this, data.getGoodsQrCode()));

		ShareAction share = new ShareAction(this)
				.withText(data.getGoodsName())
				.withMedia(imageShare)
				.setPlatform(SHARE_MEDIA.WEIXIN).bySystem();
		share.share();
	}

	private void saveImage(View view) {

		// The drawing cache yields a bitmap of the view as currently laid out, so the saved
		// picture matches what is on screen.
		view.setDrawingCacheEnabled(true);
		Bitmap imageBitmap = view.getDrawingCache(); //拿到bitmap

		try {
			File parentFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
			// Naming by the current time in milliseconds gives each save its own file name.
			String fileName = System.currentTimeMillis() + ".jpg";
			File file = new File(parentFile, fileName);
			FileOutputStream outStream = new FileOutputStream(file);
			// JPEG at quality 100, the top of the compressor's 0 to 100 range.
			imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			outStream.flush();
			outStream.close();

			// A scan is requested so the gallery lists the saved image.
			mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

			ToastUtil.show(mContext, "图片已保存");
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(mContext, "图片保存失败");
		}
	}

	private void shareGoods() {
		Map<String, Object> params = new HashMap<>();
		params.put("shopId", storeId);
		params.put("goodsId", goodsId);
		// The SKU id is sent only when non-zero, so goods without a chosen SKU are requested by
		// shop and goods alone.
		if (skuId != 0) {
			params.put("skuId", skuId);
		}
		params.put("sharer", App.getInstance().getUserId_2());
		ReGo.shareGoods(params).enqueue(new ReCallBack<ShareGoodsResp>() {
			@Override
			public void response(ShareGoodsResp data) {
				super.response(data);

				GoodsShareActivity.this.data = data.getData();
				showData(GoodsShareActivity.this.data);
			}
		});
	}

	private void showData(OrderItemDTO goodsDetails) {
		GlideX.load(mContext, goodsDetails.getGoodsImg(), R.color.grey, binding.ivCover);

		String goodsName = goodsDetails.getGoodsName();
		binding.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

		String shopName = goodsDetails.getShopName();
		binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

		// The spec line is set only for a non-zero SKU id; otherwise the view keeps its layout
		// text.
		if (goodsDetails.getSkuId() != 0) {
			String skuName = goodsDetails.getSkuName();
			binding.tvSpec.setText(TextUtil.isEmpty(skuName) ? "" : "规格：" + skuName);
		}

		float goodsPrice = goodsDetails.getGoodsPrice();
		// The 0.00 pattern always shows two decimals, e.g. 5 shows as 5.00 and 0.5 as 0.50.
		binding.tvPrice.setText(new DecimalFormat("0.00").format(goodsPrice));

		String sharerName = goodsDetails.getSharerName();
		binding.tvSharer.setText(TextUtil.isEmpty(sharerName) ? "" : sharerName);

		String sharerPhone = goodsDetails.getSharerPhone();
		// Only 11-character numbers are masked: characters at indexes 3 to 6 become asterisks, so
		// 12345678901 shows as 123****8901. Any other length leaves the view unchanged.
		if (!TextUtil.isEmpty(sharerPhone) && sharerPhone.length() == 11) {
			StringBuilder stringBuilder = new StringBuilder(sharerPhone);
			binding.tvPhone.setText(stringBuilder.replace(3, 7, "****"));
		}

		String goodsQrCode = goodsDetails.getGoodsQrCode();
		GlideX.load(mContext, goodsQrCode, binding.ivCode);


	}
}
