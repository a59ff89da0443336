// Stand-in for MPAndroidChart's MarkerView: a RelativeLayout holding the given layout, drawn by the chart at the
// selected entry (shifted by getOffset() and kept inside the chart).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * refreshContent measures the inflated layout unconstrained and lays it out at that size; draw
 * then shifts by getOffsetForDrawingAtPoint, which moves the marker back inside the chart's bounds
 * when chartView is set.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(Chart<?> chart) {
        chartView = chart;
    }

    public Chart<?> getChartView() {
        return chartView;
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        MPPointF out = new MPPointF(offset.x, offset.y);
        if (posX + out.x < 0) out.x = -posX;
        if (posY + out.y < 0) out.y = -posY;
        if (chartView != null && posX + getWidth() + out.x > chartView.getWidth()) {
            out.x = chartView.getWidth() - posX - getWidth();
        }
        if (chartView != null && posY + getHeight() + out.y > chartView.getHeight()) {
            out.y = chartView.getHeight() - posY - getHeight();
        }
        return out;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
