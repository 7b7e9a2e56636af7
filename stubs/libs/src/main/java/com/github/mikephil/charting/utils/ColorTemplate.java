// Stand-in for MPAndroidChart's ColorTemplate: ready-made chart colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /** Green, amber, red, blue (Material Design 500 shades). */
    public static final int[] MATERIAL_COLORS = {0xFF4CAF50, 0xFFFFC107, 0xFFF44336, 0xFF2196F3};

    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
