package com.ralvenex.ess.log;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * <p>Title: EL_DetailPanel</p>
 * <p>Description: Class for displaying the details of call in the html form </p>
 */

public class EL_DetailPanel extends JPanel
{
    //Declaring and defining instance variables
    private JLabel lblDetails = new JLabel("", JLabel.LEFT);
    private JScrollPane spDetail;
    private JViewport jvpDetail;

    //constructor
    public EL_DetailPanel()
    {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        lblDetails.setVerticalAlignment(JLabel.TOP);

        jvpDetail = new JViewport();
        // The label sits directly in the viewport, so the scroll pane scrolls the label at its
        // preferred size.
        jvpDetail.add(lblDetails);

        spDetail = new JScrollPane();
        // The label must be opaque for the white background to be painted.
        lblDetails.setOpaque(true);
        lblDetails.setBackground(Color.white);
        lblDetails.setForeground(Color.black);
        Font fDetail = new Font("Default", Font.PLAIN, 12);
        lblDetails.setFont(fDetail);

        spDetail.setViewport(jvpDetail);
        spDetail.repaint();
        add(spDetail);
    }

    //setting the detail of the call log
    public void setDetails(String details)
    {
        lblDetails.setText(details);
    }

    //clearing the same
    public void clearDetails()
    {
    	if(lblDetails != null)
    		lblDetails.setText("");
    }

    public void printDetails()
    {
        // The live label is printed, so the printout uses its current size and text.
        EL_DetailPrinting elDetPrinting = new EL_DetailPrinting(lblDetails);
        elDetPrinting.printDetail();
    }
}
