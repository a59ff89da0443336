// Stand-in for MPAndroidChart's AxisBase: range, label count, grid lines and label formatter of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float gridDashLength;
    private float gridDashSpace;
    private ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data where no fixed minimum/maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? axisMaximum : dataMax;
        if (max <= min) {
            if (!customMaximum) max = min + 1f;
            else if (!customMinimum) min = max - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /**
     * The phase argument is dropped in this stub, while MPAndroidChart uses it as the dash offset.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashLength = lineLength;
        gridDashSpace = spaceLength;
    }

    /** Dash and gap length in dp, or null for a solid grid line. */
    public float[] getGridDash() {
        return gridDashLength > 0 ? new float[]{gridDashLength, gridDashSpace} : null;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The values that get a label and a grid line: exactly labelCount when forced, else round steps. */
    public List<Float> getLabelValues() {
        List<Float> values = new ArrayList<>();
        float range = axisMaximum - axisMinimum;
        if (labelCount <= 0 || range <= 0) return values;
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) {
                values.add(labelCount == 1 ? axisMinimum : axisMinimum + i * range / (labelCount - 1));
            }
            return values;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / magnitude;
        double step = (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude;
        step = Math.max(step, granularity);
        for (double v = Math.ceil(axisMinimum / step) * step; v <= axisMaximum + step * 1e-4; v += step) {
            values.add((float) v);
        }
        return values;
    }
}
