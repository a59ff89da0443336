/*
 * Entry screen that, when opened from a link carrying data, passes the link's goods, sharer and
 * shop ids to the product detail screen and then closes itself; without link data it simply stays
 * open.
 */
package com.brirovia.uniapp2.ui;

import android.content.Intent;
import android.net.Uri;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMainBinding;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    @Override
    protected void init() {
        Intent intent = getIntent();
        intent.getExtras();
        // A share link (uniapp2://share/goods?goodsId=..&shopId=..&sharer=..) carries its ids as query parameters.
        Uri uri = intent.getData();
        if (uri != null) {
            startActivity(new Intent(this, ProductDetailActivity.class)
                    .putExtra("goodsId", id(uri, "goodsId"))
                    .putExtra("sharer", id(uri, "sharer"))
                    .putExtra("storeId", id(uri, "shopId")));
            finish();
        }
    }

    /**
     * A missing or non-numeric parameter gives 0, since Long.parseLong throws
     * NumberFormatException for null as well as for bad text.
     */
    private static long id(Uri uri, String key) {
        try {
            return Long.parseLong(uri.getQueryParameter(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
