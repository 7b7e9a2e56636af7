// Stand-in for iText 5's Chapter, handing on to OpenPDF (com.lowagie.text.Chapter).
package com.itextpdf.text;

public class Chapter extends com.lowagie.text.Chapter {

    public Chapter(Paragraph title, int number) {
        super(title, number);
    }

    public Section addSection(Paragraph title) {
        return new Section(super.addSection(title));
    }
}
