// Stand-in for MPAndroidChart's Description: the chart's corner text (none is set here, so it draws nothing).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
