// Stand-in for MPAndroidChart's Chart: the base of LineChart and PieChart. Keeps the data it is given, shows the
// no-data text until that data has entries, and reports a tap as a selected entry (listener, marker).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

public abstract class Chart<T extends ChartData<?>> extends View {
    private static final DecimalFormat PLAIN = new DecimalFormat("0.##");
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T mData;
    protected IMarker marker;
    protected Highlight highlighted;
    private String noDataText = "No chart data available.";
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
    }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also shows the no-data text here, whereas the library shows that
        // text only when the data is null and otherwise draws an empty chart.
        if (mData == null || mData.getEntryCount() == 0) {
            text(canvas, noDataText, getWidth() / 2f, getHeight() / 2f, 12f, Color.GRAY, Paint.Align.CENTER);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    /** The entry nearest to a tap; none by default. */
    protected Highlight highlightAt(float x, float y) {
        return null;
    }

    protected Entry entryFor(Highlight highlight) {
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Tapping the entry that is already highlighted keeps it selected here, whereas the
            // library clears the highlight on a repeated tap and reports nothing selected.
            highlighted = highlightAt(event.getX(), event.getY());
            if (selectionListener != null) {
                if (highlighted == null) selectionListener.onNothingSelected();
                else selectionListener.onValueSelected(entryFor(highlighted), highlighted);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected static String format(ValueFormatter formatter, float value) {
        return formatter == null ? PLAIN.format(value) : formatter.getFormattedValue(value);
    }

    /** Draws text vertically centred on y; null text is skipped. */
    protected void text(Canvas canvas, String text, float x, float y, float sizeDp, int color, Paint.Align align) {
        if (text == null) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(align);
        canvas.drawText(text, x, y + dp(sizeDp) / 3f, paint);
    }
}
