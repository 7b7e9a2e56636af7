// Stand-in for iText 5's PdfWriter: OpenPDF's PdfWriter writes the document to the stream.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

public class PdfWriter {

    private PdfWriter() {
    }

    public static void getInstance(Document document, OutputStream os) {
        com.lowagie.text.pdf.PdfWriter.getInstance(document, os);
    }
}
