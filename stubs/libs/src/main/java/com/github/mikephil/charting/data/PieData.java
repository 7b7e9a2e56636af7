// Stand-in for MPAndroidChart's PieData: a data set and how its values are written (read by PieChart).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {

    public final PieDataSet dataSet;
    public PercentFormatter valueFormatter;
    public float valueTextSize = 13f;
    public int valueTextColor = Color.WHITE;
    public Typeface valueTypeface;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Accepts only a PercentFormatter; MPAndroidChart accepts any value formatter and applies it
     * to every data set.
     */
    public void setValueFormatter(PercentFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }
}
