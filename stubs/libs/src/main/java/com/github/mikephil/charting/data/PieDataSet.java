// Stand-in for MPAndroidChart's PieDataSet: the slices, their colours and gaps (read by PieChart).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    public final List<PieEntry> entries;
    public float sliceSpace;
    public float selectionShift;
    public int[] colors = {0xFF33B5E5};

    /**
     * Ignores the label, which MPAndroidChart's PieDataSet keeps as its name.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }
}
