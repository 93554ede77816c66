package com.ralvenex.ess.log;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Class to edit the rendering properties of the JTable Cells
 */
public class EL_TableCellRenderer extends DefaultTableCellRenderer
{
    private final String DELIVERY_FAILURE_RED = "red";
    private final String INTERMEDIATE_LOG_GRAY = "gray";

    // This formats the font style
    private final String FONT_NAME = "Tahoma";
    private final int    FONT_HEIGHT = 11;
    private final int    FONT_STYLE  = Font.PLAIN;
    // Made once, since every cell is given it.
    private final Font   CELL_FONT   = new Font( FONT_NAME, FONT_STYLE, FONT_HEIGHT );

    EL_TranslationHandler translationHandler;

    /**
    Constructor calls the ancestor constructor then sets its font and centres the cell text.
    */
    public EL_TableCellRenderer()
    {
        super();
        setFont( CELL_FONT );
        setHorizontalAlignment( SwingConstants.CENTER );
    }

    /**
     This is the component that is handling the drawing
     of the cells. It sets the tooltip, the text and the selection colours.

     @param table JTable
     @param value Object
     @param isSelected boolean
     @param hasFocus boolean
     @param row int row of table the component is being drawn
     @param column int column of table the component is being drawn
     @return Component
    */
    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
    {
        // One renderer instance draws every cell, so tooltip, text and colours are set on every
        // call. The empty tooltip below stops a previous cell's tooltip from carrying over.
        translationHandler = EL_TranslationHandler.getInstance();

        // The ancestor sets the table's font and colours, so it goes first and the settings below
        // override it.
        super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
        setFont( CELL_FONT );

        // The column with an empty name must hold a String. Text containing "red" marks a delivery
        // failure and "gray" an intermediate log, checked in that order. Other columns use their
        // value as the tooltip, so values must not be null.
        if( table.getColumnName( column ).equalsIgnoreCase( "" ) )
        {
            String val = (String)table.getValueAt( row, column );

            if( val.indexOf( DELIVERY_FAILURE_RED ) != -1 )
                setToolTipText( translationHandler.getTranslatedText("TEXT_DELIVERY_FAILURE"));
            else if( val.indexOf( INTERMEDIATE_LOG_GRAY ) != -1 )
                 setToolTipText( translationHandler.getTranslatedText("TEXT_INTERMEDIATE_LOG"));
            else
                 setToolTipText( "" );
        }
        else
            setToolTipText( value.toString() );

        setText( value.toString() );

        if( isSelected )
        {
            setBackground( new Color (189, 207, 231 ));
            setForeground( UIManager.getColor( "Table.selectionForeground" ) );
        }
        else
        {
            setBackground( UIManager.getColor( "table.background" ) );
            setForeground( UIManager.getColor( "table.foreground" ) );
        }

        return( this );
    }
}
