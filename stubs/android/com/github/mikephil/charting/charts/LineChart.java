// Stand-in for MPAndroidChart's LineChart: draws each line data set as a polyline (optional fill, circles and
// value labels) scaled to the axis ranges, with axis labels from the value formatters and a one-row legend.
// A tap selects the nearest entry and shows the marker there; there is no dragging or zooming.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final RectF content = new RectF();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** No grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The chart is not draggable or scalable. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here: dragging never moves the highlight. The library enables this by default, so
     * there a drag keeps highlighting the entry nearest the finger.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    private YAxis axisOf(ILineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    private float px(float x) {
        XAxis axis = getXAxis();
        return content.left + (x - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.width();
    }

    private float py(YAxis axis, float y) {
        return content.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Ranges are recalculated on every draw, so entries added after setData show after a plain
        // invalidate. The library computes them in notifyDataSetChanged, which must be called
        // after the data changes.
        calculateRanges();
        layoutContent();
        drawAxes(canvas);
        for (ILineDataSet set : mData.getDataSets()) drawSet(canvas, set);
        drawLegend(canvas);
        Entry e = highlighted == null ? null : entryFor(highlighted);
        if (e != null && marker != null) {
            marker.refreshContent(e, highlighted);
            marker.draw(canvas, px(e.getX()), py(axisOf(mData.getDataSets().get(highlighted.getDataSetIndex())), e.getY()));
        }
    }

    private void calculateRanges() {
        float max = Float.MAX_VALUE;
        float[] x = {max, -max}, left = {max, -max}, right = {max, -max};
        for (ILineDataSet set : mData.getDataSets()) {
            float[] y = axisOf(set) == axisLeft ? left : right;
            for (Entry e : set.getEntries()) {
                x[0] = Math.min(x[0], e.getX());
                x[1] = Math.max(x[1], e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        if (left[0] > left[1]) left = right;
        if (right[0] > right[1]) right = left;
        getXAxis().calculate(x[0], x[1]);
        axisLeft.calculate(left[0], left[1]);
        axisRight.calculate(right[0], right[1]);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float v : axis.getLabelValues()) {
            String label = format(axis.getValueFormatter(), v);
            if (label != null) width = Math.max(width, paint.measureText(label));
        }
        return width;
    }

    private boolean legendShown() {
        if (!getLegend().isEnabled()) return false;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private void layoutContent() {
        Legend legend = getLegend();
        XAxis xAxis = getXAxis();
        float top = dp(10);
        float bottom = getHeight() - dp(6);
        if (legendShown()) {
            float height = dp(legend.getTextSize() + legend.getYOffset() + 6);
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += height;
            else bottom -= height;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float height = dp(xAxis.getTextSize() + 8);
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) top += height;
            else bottom -= height;
        }
        content.set(labelWidth(axisLeft) + dp(10), top, getWidth() - Math.max(labelWidth(axisRight) + dp(6), dp(16)), bottom);
    }

    private void gridPaint(float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(0.75f));
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, 0));
    }

    private void drawAxes(Canvas canvas) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == axisLeft;
            for (float v : axis.getLabelValues()) {
                float y = py(axis, v);
                if (axis.isDrawGridLinesEnabled()) {
                    gridPaint(axis.getGridDash());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    text(canvas, format(axis.getValueFormatter(), v), left ? content.left - dp(4) : content.right + dp(4), y,
                            axis.getTextSize(), axis.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                }
            }
            gridPaint(null);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        XAxis axis = getXAxis();
        if (!axis.isEnabled()) return;
        boolean top = axis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = top ? content.top : content.bottom;
        for (float v : axis.getLabelValues()) {
            float x = px(v);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis.getGridDash());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float y = top ? lineY - dp(axis.getTextSize() / 2 + 4) : lineY + dp(axis.getTextSize() / 2 + 4);
                text(canvas, format(axis.getValueFormatter(), v), x, y, axis.getTextSize(), axis.getTextColor(), Paint.Align.CENTER);
            }
        }
        gridPaint(null);
        canvas.drawLine(content.left, lineY, content.right, lineY, paint);
    }

    private void drawSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        YAxis axis = axisOf(set);
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(axis, e.getY()));
            else line.lineTo(px(e.getX()), py(axis, e.getY()));
        }
        int saved = canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            float fillY = py(axis, set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : axis.getAxisMinimum());
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), fillY);
            fill.lineTo(px(entries.get(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        canvas.restoreToCount(saved);
        for (Entry e : entries) {
            float x = px(e.getX()), y = py(axis, e.getY());
            if (y < content.top || y > content.bottom) continue;
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                text(canvas, format(mData.getValueFormatter(), e.getY()), x, y - dp(mData.getValueTextSize()),
                        mData.getValueTextSize(), mData.getValueTextColor(), Paint.Align.CENTER);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legendShown()) return;
        Legend legend = getLegend();
        float size = dp(legend.getTextSize());
        paint.setTextSize(size);
        float width = 0;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) width += size + dp(14) + paint.measureText(set.getLabel());
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? dp(6)
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - width) / 2 : getWidth() - width - dp(6);
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(legend.getYOffset()) : getHeight() - dp(legend.getYOffset()) - size;
        for (ILineDataSet set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + size / 2, top + size / 2, size / 2, paint);
            else canvas.drawRect(x, top, x + size, top + size, paint);
            x += size + dp(4);
            text(canvas, label, x, top + size / 2, legend.getTextSize(), legend.getTextColor(), Paint.Align.LEFT);
            x += paint.measureText(label) + dp(10);
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                // The entry is chosen by straight-line pixel distance over all sets with no limit,
                // so any tap selects some entry. The library first picks the closest x value, then
                // the nearest set at that x, and ignores taps beyond its maximum highlight
                // distance.
                double distance = Math.hypot(px(e.getX()) - x, py(axisOf(sets.get(i)), e.getY()) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        for (Entry e : mData.getDataSets().get(highlight.getDataSetIndex()).getEntries()) {
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) return e;
        }
        return null;
    }
}
