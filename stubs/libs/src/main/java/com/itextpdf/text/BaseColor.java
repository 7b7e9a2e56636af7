// Stand-in for iText 5's BaseColor: a java.awt.Color, the colour type OpenPDF's Font takes.
package com.itextpdf.text;

import java.awt.Color;

public class BaseColor extends Color {

    public static final BaseColor RED = new BaseColor(255, 0, 0);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
