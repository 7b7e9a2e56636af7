// Stand-in for iText 5's Paragraph, handing on to OpenPDF (com.lowagie.text.Paragraph).
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph {

    public Paragraph() {
    }

    public Paragraph(String string) {
        super(string);
    }

    public Paragraph(String string, Font font) {
        super(string, font);
    }

    public Paragraph(Anchor anchor) {
        super(anchor);
    }
}
