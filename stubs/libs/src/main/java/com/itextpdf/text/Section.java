// Stand-in for iText 5's Section: a handle on the OpenPDF section that a Chapter made.
package com.itextpdf.text;

public class Section {

    private final com.lowagie.text.Section section;

    Section(com.lowagie.text.Section section) {
        this.section = section;
    }

    public void setNumberDepth(int numberDepth) {
        section.setNumberDepth(numberDepth);
    }

    public boolean add(Paragraph paragraph) {
        return section.add(paragraph);
    }
}
