/*
 * Chart marker for a highlighted entry. refreshContent writes the y value and a unit suffix into
 * the bound layout. draw decides whether the point is in the right half of the chart and swaps the
 * background. getOffset uses that side to place the bubble above the point and to its left or
 * right. draw sets the side before calling super.draw, which reads the offset.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.databinding.CustomMarkerViewBinding;
import com.brirovia.uniapp2.util.NumberUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 折线图选中点的提示：数值 + 单位（如 "元"、"笔"），点在右半边时提示显示在左侧
 */
public class MyMarkerView extends MarkerView {

    private final CustomMarkerViewBinding binding;
    /**
     * Appended as-is; empty by default, so no unit appears.
     */
    private String end = "";
    private boolean onRight;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The inflated layout's root is the marker view's first child.
        binding = CustomMarkerViewBinding.bind(getChildAt(0));
    }

    public void setEnd(String end) {
        this.end = end;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        // Whole numbers print without decimals and others with two: 12.0 gives "12", and 12.5
        // gives "12.50".
        binding.tvContent.setText((y == (long) y ? String.valueOf((long) y) : NumberUtil.money2f(y)) + end);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // An x offset of -width puts the bubble's right edge on the point; -height lifts it above
        // the point.
        return new MPPointF(onRight ? -getWidth() : 0, -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Computed before super.draw, which reads getOffset, so the offset matches this point's
        // side.
        onRight = getChartView() != null && posX > getChartView().getWidth() / 2f;
        setBackgroundResource(onRight ? R.drawable.marker_right : R.drawable.marker_left);
        super.draw(canvas, posX, posY);
    }
}
