// Stand-in for MPAndroidChart's Description: the chart's description label. It carries no text
// here, so only its enabled flag matters.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
