/*
 * Offers the JDK's PostScript stream print service as the only printer and as the default.
 * Anything a test prints therefore lands as PostScript bytes in the shared PRINTED buffer. The
 * buffer is static and shared by every test in the JVM.
 */
package com.ralvenex.ess.log;

import java.io.ByteArrayOutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * The tests' printer: a PostScript printer of the JDK that prints into a buffer, offered to the
 * print dialog through META-INF/services.
 */
public class TestPrinter extends PrintServiceLookup {
    public static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    /**
     * Takes the first stream print service factory the JDK lists for Printable content as
     * PostScript, and binds its service to the PRINTED buffer.
     */
    private static final PrintService PRINTER = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(PRINTED);

    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        // Flavor and attributes are ignored, so the one printer is returned for any query.
        return getPrintServices();
    }

    public PrintService[] getPrintServices() {
        return new PrintService[] { PRINTER };
    }

    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        // An empty array, not null, tells the lookup there are no multi-document services.
        return new MultiDocPrintService[0];
    }

    public PrintService getDefaultPrintService() {
        return PRINTER;
    }
}
