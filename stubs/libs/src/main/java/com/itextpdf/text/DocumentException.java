// Stand-in for iText 5's DocumentException (checked). OpenPDF's own DocumentException is
// unchecked and passes through the stand-ins as it is.
package com.itextpdf.text;

public class DocumentException extends Exception {
}
