/*
 * Draws a rounded pill that shows the current page and the total, as "2 | 5", for a banner
 * indicator. onMeasure sizes the pill from the text size and stores the corner radius that onDraw
 * reuses, so the radius is only set once a measure pass has run with more than one item. The text
 * size and background colour fall back to 14dp and a resource colour through lazy getters whenever
 * their fields are zero. Nothing is sized or drawn for one item or none.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.util.DensityUtil;
import com.youth.banner.indicator.BaseIndicator;

public class NumberIndicator extends BaseIndicator {
    private int mTextSize;

    public int getmTextSize() {
        // Zero means unset, so the 14dp default is converted to px once and cached.
        if(mTextSize == 0){
            mTextSize = DensityUtil.dp2px(14);
        }
        return mTextSize;
    }

    public void setmTextSize(int textSize) {
        // This setter takes dp, while the getter returns px, so passing a getter result back in
        // converts it twice.
        this.mTextSize = DensityUtil.dp2px(textSize);
    }

    private float mBackgroundRadius;
    private int mBackgroundColor;

    public int getmBackgroundColor() {
        // Zero counts as unset, so an explicit colour of 0 (fully transparent) is replaced by the
        // resource colour.
        if(mBackgroundColor == 0){
            mBackgroundColor = getResources().getColor(R.color.blackTrans80);
        }
        return mBackgroundColor;
    }

    public void setmBackgroundColor(int mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }

    public NumberIndicator(Context context) {
        super(context);
    }

    public NumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        // 只有一张图片时不显示指示器
        if (indicatorSize <= 1) {
            return;
        }
        mTextSize = getmTextSize();
        // Height is twice this radius, which is 8dp plus the text size, so the ends form full
        // semicircles.
        mBackgroundRadius = DensityUtil.dp2px(4) + mTextSize / 2f;
        mPaint.setTextSize(mTextSize);
        // Width fits the text with the total on both sides, e.g. "5 | 5", plus 12dp of padding.
        setMeasuredDimension(Math.round(mPaint.measureText(indicatorSize + " | " + indicatorSize)) + DensityUtil.dp2px(12),
                Math.round(mBackgroundRadius * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        RectF background = new RectF();
        background.top = 0;
        background.bottom = getHeight();
        background.left = 0;
        background.right = getWidth();
        mPaint.setColor(getmBackgroundColor());
        mPaint.setAntiAlias(true);
        canvas.drawRoundRect(background, mBackgroundRadius, mBackgroundRadius, mPaint);
        // reset clears the colour, text size and anti-aliasing, so each one is set again before
        // the text is drawn.
        mPaint.reset();
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(mTextSize);
        mPaint.setAntiAlias(true);
        // The baseline sits 4dp plus a tenth of the text size below the vertical centre of the
        // view.
        float textY = getHeight() / 2f + DensityUtil.dp2px(4) + mTextSize / 10f;
        String currentStrCur = " | ";
        Rect boundRectCur = new Rect();
        mPaint.getTextBounds(currentStrCur, 0, currentStrCur.length(), boundRectCur);
        // The separator is centred at half the width; the two numbers are centred at one quarter
        // and three quarters of the width.
        canvas.drawText(currentStrCur, getWidth() / 2f - boundRectCur.centerX(), textY, mPaint);

        // The position is zero-based, so position 0 shows as 1.
        String currentStr = String.valueOf(config.getCurrentPosition() + 1);
        Rect boundRect = new Rect();
        mPaint.getTextBounds(currentStr, 0, currentStr.length(), boundRect);
        canvas.drawText(currentStr, getWidth() / 4f - boundRect.centerX(), textY, mPaint);

        String allStr = String.valueOf(indicatorSize);
        Rect boundRectAll = new Rect();
        mPaint.getTextBounds(allStr, 0, allStr.length(), boundRectAll);
        canvas.drawText(allStr, getWidth() * 3 / 4f - boundRectAll.centerX(), textY, mPaint);
    }
}
