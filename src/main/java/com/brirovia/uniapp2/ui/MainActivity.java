package com.brirovia.uniapp2.ui;

import android.content.Intent;
import android.util.Log;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    @Override
    protected void init() {
        Intent intent = getIntent();
        intent.getExtras();
        // The extras are read only when the intent carries a data URI.
        if (intent.getData() != null) {
            String shopId = intent.getStringExtra("shopId");
            String sharer = intent.getStringExtra("sharer");
            String goodsId = intent.getStringExtra("goodsId");
            Log.e("MMM", "shopId: " + shopId);
            Log.e("MMM", "sharer: " + sharer);
            Log.e("MMM", "goodsId: " + goodsId);
        }
    }
}
