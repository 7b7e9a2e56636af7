package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend: its placement and spacing, kept as settings. */
public class Legend {

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendOrientation { HORIZONTAL }

    LegendVerticalAlignment verticalAlignment;
    LegendHorizontalAlignment horizontalAlignment;
    LegendOrientation orientation;
    boolean drawInside;
    float xEntrySpace;
    float yEntrySpace;
    float yOffset;
    boolean enabled = true;

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setXEntrySpace(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }

    public void setYEntrySpace(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
