// Stand-in for MPAndroidChart's Legend: the chart draws no legend, so its settings are not kept.
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * These enums hold one constant each; MPAndroidChart's have more, such as BOTTOM and VERTICAL.
     */
    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendOrientation { HORIZONTAL }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public void setXEntrySpace(float xEntrySpace) {
    }

    public void setYEntrySpace(float yEntrySpace) {
    }

    public void setYOffset(float yOffset) {
    }

    public void setEnabled(boolean enabled) {
    }
}
