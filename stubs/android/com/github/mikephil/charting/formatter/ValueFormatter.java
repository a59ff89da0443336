// Stand-in for MPAndroidChart's ValueFormatter: turns axis and entry values into label text (null = no label).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here, so every subclass must supply it; MPAndroidChart's version is a concrete
     * method that returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
