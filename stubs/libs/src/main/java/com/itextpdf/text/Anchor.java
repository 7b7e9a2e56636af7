// Stand-in for iText 5's Anchor, handing on to OpenPDF (com.lowagie.text.Anchor).
package com.itextpdf.text;

public class Anchor extends com.lowagie.text.Anchor {

    public Anchor(String string, Font font) {
        super(string, font);
    }
}
