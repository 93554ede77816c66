/*
 * Prints a label's painted contents by cutting its height into page-sized slices. printDetail
 * shows the print dialog and, if the user accepts, starts the job, which calls print for each page
 * index until it returns NO_SUCH_PAGE.
 */
package com.ralvenex.ess.log;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JLabel;

/**
 * <p>Title: EL_DetailPrinting</p>
 * <p>Description: Class for printing the details of call </p>
 */

public class EL_DetailPrinting implements Printable
{
    private JLabel m_lbDetail;

    public EL_DetailPrinting(JLabel lbDetail)
    {
        m_lbDetail = lbDetail;
    }

    //printing the details
    public int print(Graphics g, PageFormat pf, int pageNumber) throws PrinterException
    {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setColor(Color.black);
        int fontHeight = g2d.getFontMetrics().getHeight();
        int fontDescent = g2d.getFontMetrics().getDescent();

        //leave room for page number
        double pageHeight = pf.getImageableHeight() - fontHeight;
        double pageWidth = pf.getImageableWidth();
        // Rounds up the label height over the usable page height; for example, 1000 px over 700 px
        // gives 2 pages, so page index 2 ends the job.
        int totalNumPages = (int)Math.ceil(m_lbDetail.getHeight()/pageHeight);
        if (pageNumber >= totalNumPages)
            return NO_SUCH_PAGE;

        g2d.translate(pf.getImageableX(), pf.getImageableY());
        g2d.drawString(EL_Constants.PRINT_TXT_PAGE+(pageNumber+1), (int)pageWidth/2-35, (int)(pageHeight+fontHeight-fontDescent)); //bottom center
        // Shifts up by pageNumber times pageHeight so this page's slice of the label starts at the
        // top; the page number was drawn before the shift.
        g2d.translate(0,-pageNumber*pageHeight);
        g2d.setClip(0, (int)Math.ceil(pageNumber*pageHeight), m_lbDetail.getWidth(), (int)Math.ceil(pageHeight));
        m_lbDetail.paint(g2d);
        return PAGE_EXISTS;
    }

    //performing the print operation
    public boolean printDetail()
    {
        boolean printingPerformed = false;

        try
        {
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
            // Printing runs only if the user confirms; cancelling returns false.
            printingPerformed = job.printDialog();
            if (printingPerformed) job.print();
        }
        catch(Exception e) { printingPerformed = false;}

        return printingPerformed;
    }
}
