/*
 * A compound price view that inflates a layout with a sign TextView and a price TextView and
 * styles both from PriceTextView attributes. Every constructor calls init, which reads the
 * attributes into fields. findViews then applies those fields to the children. It is called
 * directly by the one-argument constructor, and by onFinishInflate when the view comes from XML.
 * setText later changes only the price text.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovia.uniapp2.R;

public class PriceTextView extends LinearLayout {

    private float mSignSize;
    private float mSignPadding;
    private float mTextSize;
    private int mTextColor;
    private String mText;
    private boolean mBold;

    public PriceTextView(Context context) {
        super(context);
        init(context, null);
        findViews();
    }

    public PriceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.price_text_view, this, true);
        // The indexes below are positions within R.styleable.PriceTextView; with null attrs every
        // read returns its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        // 内部已转换为px
        mSignSize = ta.getDimension(2, 36f);
        // The fallback values 36, 12 and 42 are used as raw pixels and are not scaled by density.
        mSignPadding = ta.getDimension(1, 12f);
        mTextSize = ta.getDimension(5, 42f);
        mTextColor = ta.getColor(4, Color.BLACK);
        // Null when the attribute is absent; the price view then shows no text.
        mText = ta.getString(3);
        mBold = ta.getBoolean(0, false);
        // The array is recycled only after all reads, since it can't be used once recycled.
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        TextView tvSign = findViewById(R.id.tv_ptv_sign);
        TextView tvText = findViewById(R.id.tv_ptv_price);

        tvSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSignSize);
        tvSign.setTextColor(mTextColor);
        // Right padding only, so mSignPadding px separates the sign from the price.
        tvSign.setPadding(0,0,Math.round(mSignPadding), 0);
        tvText.setText(mText);
        tvText.setTextColor(mTextColor);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tvSign.getPaint().setFakeBoldText(mBold);
        tvText.getPaint().setFakeBoldText(mBold);
    }

    public void setText(String text){
        mText = text;
        // Only the price child is updated; the sign text and the styling stay as findViews set
        // them.
        TextView tvText = findViewById(R.id.tv_ptv_price);
        tvText.setText(mText);
    }
}
