/*
 * A fixed-size dialog for choosing a time from three drop-downs: hours 00–23, and minutes and
 * seconds 00–59. Each list is a Vector of strings built by getHourVector or getMinVector and
 * wrapped in an EL_CBModel. Labels, title and the OK and Cancel buttons take translated text from
 * EL_TranslationHandler. As in the date dialog, the protected combo boxes and buttons get no
 * listeners here, so the owner reads the selected strings itself.
 */
package com.ralvenex.ess.log;

import com.ralvenex.messaging.controls.RoundButton;
import com.ralvenex.messaging.util.Sys;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EL_JTime extends JDialog 
{
 
  private JLabel lblHour = new JLabel();
  /**
   * These field initializers run before the constructor body, so the models exist when jbInit adds
   * the boxes. The vector builders are called during that phase and must not read instance fields
   * declared after this line, which would still be null.
   */
  private EL_CBModel cbmHour = new EL_CBModel(getHourVector());
  protected JComboBox  cboHour    = new JComboBox(cbmHour);
  private JLabel lblMin  = new JLabel();
  private EL_CBModel cbmMin = new EL_CBModel(getMinVector());
  protected JComboBox  cboMin     = new JComboBox(cbmMin);
  private JLabel lblSec  = new JLabel();
  /**
   * Seconds reuse the 0–59 list built for minutes.
   */
  private EL_CBModel cbmSec = new EL_CBModel(getMinVector());
  protected JComboBox  cboSec     = new JComboBox(cbmSec);
  protected JButton btnOK         = new RoundButton();
  protected JButton btnCancel     = new RoundButton();
  private JPanel jpTime = new JPanel();
  private JPanel pnlTimeButtons = new JPanel();
  
   
 public EL_JTime (boolean bIsLiveMode,EL_SearchDialog parent)
 {
   super(parent);
   this.setResizable(false);
    try
    {
      jbInit();
    }
    catch(Exception exp){
      Sys.sop("ERROR : "+exp.getMessage());
      dispose();
    }
  }
  

  private void jbInit() throws Exception
  {
    EL_TranslationHandler th = EL_TranslationHandler.getInstance();
    this.setTitle(th.getTranslatedText("TEXT_SELECT_TIME"));
    lblHour.setText(th.getTranslatedText("TEXT_HOURS"));
    lblMin.setText(th.getTranslatedText("TEXT_MINS"));
    lblSec.setText(th.getTranslatedText("TEXT_SECS"));
    btnOK.setText(th.getTranslatedText("BUTTON_OK"));
    btnCancel.setText(th.getTranslatedText("BUTTON_CANCEL"));
    
    // Absolute positioning: each component's bounds fix its place in the 236 by 185 dialog.
    getContentPane().setLayout(null);
    this.setSize(new Dimension(236, 185));
    lblHour.setPreferredSize(new Dimension(42, 20));
    lblHour.setBounds(new Rectangle(33, 23, 42, 20));
    getContentPane().add(lblHour, null);
    lblMin.setPreferredSize(new Dimension(51, 20));
    lblMin.setBounds(new Rectangle(88, 23, 51, 20));
    getContentPane().add(lblMin, null);
    lblSec.setPreferredSize(new Dimension(57, 20));
    lblSec.setBounds(new Rectangle(146, 22, 57, 20));
    getContentPane().add(lblSec, null);
    cboHour.setPreferredSize(new Dimension(47, 22));
    cboHour.setBounds(new Rectangle(30, 48, 47, 22));
    getContentPane().add(cboHour, null);
    cboMin.setPreferredSize(new Dimension(45, 21));
    cboMin.setBounds(new Rectangle(90, 49, 45, 21));
    getContentPane().add(cboMin, null);
    cboSec.setPreferredSize(new Dimension(44, 21));
    cboSec.setBounds(new Rectangle(151, 49, 44, 21));
    getContentPane().add(cboSec, null);
    btnOK.setPreferredSize(new Dimension(74, 25));
    btnOK.setBounds(new Rectangle(36, 93, 74, 25));
    getContentPane().add(btnOK, null);
    btnCancel.setPreferredSize(new Dimension(74, 26));
    btnCancel.setBounds(new Rectangle(117, 92, 74, 26));
    getContentPane().add(btnCancel, null);
  }

  
  private Vector getHourVector()
  {
    Vector vHour = new Vector();
    String strHour = "";
    
    for( int indx = 0; indx < 24; indx++ )
    {
      strHour = ""; 
      // Single digits get the EL_Constants.PAD_ZERO prefix while 10 and above use plain
      // Integer.toString, so 15 becomes "15". Inserting at indx equals appending, because indx
      // always matches the current size.
      strHour = ( indx < 10 ) ? EL_Constants.PAD_ZERO + indx : Integer.toString(indx);         
      vHour.add( indx, strHour);
    }
    
    return vHour;
  }
  
  private Vector getMinVector()
  {
    Vector vHour = new Vector();
    String strHour = "";
    
    for( int indx = 0; indx < 60; indx++ )
    {
      strHour = ""; 
      strHour = ( indx < 10 ) ? EL_Constants.PAD_ZERO + indx : Integer.toString(indx);       
      vHour.add( indx, strHour);
    }
    
    return vHour;
  }
  
  
  
  
 
}
