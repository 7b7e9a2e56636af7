// Stand-in for iText 5's Document: OpenPDF's Document (com.lowagie.text), whose open, add and
// close do the work.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
}
