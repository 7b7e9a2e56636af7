package com.itextpdf.text;

/**
 * Stand-in for iText 5's Document: OpenPDF's Document (com.lowagie.text), whose open, add and
 * close do the work.
 */
public class Document extends com.lowagie.text.Document {
}
