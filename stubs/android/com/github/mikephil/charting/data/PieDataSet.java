// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie; colours go to the slices in order.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Both setters are ignored, unlike MPAndroidChart.
     */
    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }
}
