// Stand-in for pdfium-android's PdfiumCore (whose native library has no build here): Apache
// PDFBox opens the PDF and renders a page into a BufferedImage, whose ARGB pixels are copied
// into the Android Bitmap.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return new PdfDocument(Loader.loadPDF(new RandomAccessReadBuffer(new FileInputStream(fd.getFileDescriptor()))));
    }

    /** Checks that the page exists; PDFBox needs nothing opened before a page is read. */
    public void openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        return (int) doc.document.getPage(pageIndex).getCropBox().getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        return (int) doc.document.getPage(pageIndex).getCropBox().getHeight();
    }

    /** Draws the page, on white (PDFBox clears to the background), scaled into the given rectangle of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(Color.WHITE);
        g.translate(startX, startY);
        PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
        new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, g,
                drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
        g.dispose();
        int x0 = Math.max(0, startX);
        int y0 = Math.max(0, startY);
        int w = Math.min(width, startX + drawSizeX) - x0;
        int h = Math.min(height, startY + drawSizeY) - y0;
        if (w > 0 && h > 0) {
            int[] pixels = image.getRGB(x0, y0, w, h, null, 0, w);
            bitmap.setPixels(pixels, 0, w, x0, y0, w, h);
        }
    }

    public void closeDocument(PdfDocument doc) throws IOException {
        doc.document.close();
    }
}
