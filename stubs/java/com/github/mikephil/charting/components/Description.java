// Stand-in for MPAndroidChart v3 (not served here): the chart's description text; none is drawn here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
