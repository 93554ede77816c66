/*
 * Prints a JTable across as many pages as its rows need, shrinking it to the page width and
 * repeating the column header on every page with a page number at the bottom centre. Print opens
 * the system print dialog; if the user confirms, PrinterJob calls print for page indexes 0, 1, 2
 * and so on until it returns NO_SUCH_PAGE.
 */
package com.ralvenex.ess.log;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JTable;

public class EL_JTablePrinting implements Printable
{ 
  private JTable m_jtMain; 

 
  public EL_JTablePrinting( JTable prm_jtMain )
  {
    m_jtMain = prm_jtMain; 
  }
  public int print( Graphics g, PageFormat pf, int pageIndex ) throws PrinterException 
  {
    Graphics2D g2d = (Graphics2D) g;
    g2d.setColor( Color.black );

    int fontHeight = g2d.getFontMetrics().getHeight();
    int fontDescent = g2d.getFontMetrics().getDescent();
    
    //leave room for page number
    double pageHeight = pf.getImageableHeight() - fontHeight;
    double pageWidth  = pf.getImageableWidth();
    double tableWidth = m_jtMain.getColumnModel().getTotalColumnWidth();
    double scale      = 1.0f;
    
    // Only tables wider than the page are scaled, and only downward. Example: an 800-wide table on
    // a 400-wide page gives a scale of 0.5.
    if( tableWidth >= pageWidth )
      scale = pageWidth / tableWidth;
    
    double headerHeightOnPage = m_jtMain.getTableHeader().getHeight()*scale;
    double tableWidthOnPage   = tableWidth * scale;

    double    rowHeightOnPage = (m_jtMain.getRowHeight() + m_jtMain.getRowMargin())*scale;
    // Example: a page height of 700, a header of 20 and rows of 17 give (700-20)/17 = 40 rows per
    // page, so 95 rows need ceil(95/40) = 3 pages.
    int numRowsOnAPage = (int)( ( pageHeight - headerHeightOnPage ) / rowHeightOnPage );
    
    double oneTablePageHeight = numRowsOnAPage * rowHeightOnPage;
    int totalTablePages = (int) Math.ceil( ((double)m_jtMain.getRowCount()) / ( (double)numRowsOnAPage ) );
    
    // A table with no rows gives zero pages, so page 0 already reports NO_SUCH_PAGE.
    if( pageIndex >= totalTablePages ) {
      return Printable.NO_SUCH_PAGE;
    }
    g2d.translate( pf.getImageableX(), pf.getImageableY() );
   
    g2d.drawString( EL_Constants.PRINT_TXT_PAGE + ( pageIndex + 1 ), ((int)pageWidth/2)-35, (int)( pageHeight + fontHeight - fontDescent ) );//bottom center 
    
    // Moves the origin below the header, then up by all earlier pages, so this page's slice of
    // rows lands just under the header.
    g2d.translate( 0f, headerHeightOnPage );
    g2d.translate( 0f, -pageIndex * oneTablePageHeight );
    
    //If this piece of the table is smaller than the size available, clip to the appropriate bounds.
    if( pageIndex + 1 == totalTablePages ) 
    {
      // Counts the rows left for the last page; in the 95-row example that is 95 - 40*2 = 15, so
      // the clip covers 15 rows instead of a full page.
      int lastRowOnPageIndex = m_jtMain.getRowCount() - ( numRowsOnAPage * pageIndex );
      g2d.setClip( 0, (int)(oneTablePageHeight * pageIndex), (int)Math.ceil(tableWidthOnPage), (int)Math.ceil(rowHeightOnPage*lastRowOnPageIndex) );
    }
    else 
    {
      g2d.setClip( 0, (int)(oneTablePageHeight*pageIndex), (int)Math.ceil(tableWidthOnPage), (int)Math.ceil(oneTablePageHeight) );
    }

    g2d.scale( scale, scale );
    m_jtMain.paint( g2d );
    // Undoes the scale and both translations so the header can be drawn at the top of the page,
    // clipped to its own strip.
    g2d.scale( 1 / scale, 1 / scale );
    g2d.translate( 0f,  pageIndex * oneTablePageHeight );
    g2d.translate( 0f, -headerHeightOnPage );
    g2d.setClip( 0, 0, (int)Math.ceil(tableWidthOnPage), (int)Math.ceil(headerHeightOnPage) );
    g2d.scale( scale, scale );
    m_jtMain.getTableHeader().paint( g2d );
    return Printable.PAGE_EXISTS;
  }

  public boolean Print()
  {
    boolean bIsPrinted = false;
    
    try
    {
      PrinterJob pj = PrinterJob.getPrinterJob();
      pj.setPrintable( this );
      
      bIsPrinted = pj.printDialog();
      if( bIsPrinted ) 
      {
        pj.print();
      }
    }
            
    catch( Exception ex )
    {
      // Returns false both when the user cancels the dialog and when printing throws.
      bIsPrinted = false;
    }
    return( bIsPrinted );
  }
}
