// Stand-in for MPAndroidChart's PieChart: draws an arc per pie entry (share of the total, slice colours in order)
// from the top clockwise, the hole and transparent ring, entry labels / values, and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** The pie is never rotated. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry e : entries) total += e.getValue();
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) - dp(6);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        paint.setColor(Color.WHITE);
        paint.setAlpha(100);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        float labelRadius = radius * (1 + holeRadius / 100f) / 2;
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / total * 360f;
            String label = drawEntryLabels ? e.getLabel() : null;
            if (set.isDrawValuesEnabled()) {
                String value = format(mData.getValueFormatter(), e.getValue());
                label = label == null ? value : label + " " + value;
            }
            double middle = Math.toRadians(angle + sweep / 2);
            if (sweep > 0) {
                // Values here are drawn in white at the value text size, ignoring the data's value
                // text colour, which MPAndroidChart applies to pie values.
                text(canvas, label, cx + (float) Math.cos(middle) * labelRadius, cy + (float) Math.sin(middle) * labelRadius,
                        mData.getValueTextSize(), Color.WHITE, Paint.Align.CENTER);
            }
            angle += sweep;
        }
        if (drawCenterText && centerText.length() > 0) {
            text(canvas, centerText.toString(), cx, cy, 12f, Color.BLACK, Paint.Align.CENTER);
        }
    }
}
