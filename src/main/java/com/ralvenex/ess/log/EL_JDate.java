/*
 * A fixed-size date-picker dialog owned by the search dialog. It holds a bordered JCalendar above
 * translated OK and Cancel buttons, each placed with absolute bounds. No listeners are attached
 * here, so reading the chosen date and reacting to the buttons is left to code holding the
 * protected fields.
 */
package com.ralvenex.ess.log;

import com.ralvenex.messaging.controls.RoundButton;
import com.ralvenex.messaging.util.Sys;
import com.toedter.calendar.JCalendar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;

public class EL_JDate  extends JDialog 
{
 
  protected JCalendar jcDatePicker;
  protected JButton btnOK, btnCancel;
 

 /**
  * When jbInit throws, the error is printed and the dialog disposed, but the constructor still
  * returns that disposed instance.
  */
 public EL_JDate (EL_SearchDialog parent){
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
  
  public void jbInit() throws Exception
  {
     jcDatePicker = new JCalendar();
     btnOK        = new RoundButton();
     btnCancel    = new RoundButton();
    
    jcDatePicker.setBorder(BorderFactory.createLineBorder(Color.black, 1));
    EL_TranslationHandler th = EL_TranslationHandler.getInstance();
    
    btnOK.setText(th.getTranslatedText("BUTTON_OK"));
    btnCancel.setText(th.getTranslatedText("BUTTON_CANCEL"));
    this.setTitle(th.getTranslatedText("TEXT_SELECT_DATE"));
    // With a null layout, each component's setBounds alone decides where it sits; the preferred
    // sizes set below do not affect placement.
    getContentPane().setLayout(null);
    this.setSize(new Dimension(275, 270));
    jcDatePicker.setPreferredSize(new Dimension(258, 165));
    jcDatePicker.setBounds(new Rectangle(5, 4, 258, 165));
    getContentPane().add(jcDatePicker, null);
    btnOK.setPreferredSize(new Dimension(70, 24));
    btnOK.setBounds(new Rectangle(54, 180, 70, 24));
    getContentPane().add(btnOK, null);
    btnCancel.setPreferredSize(new Dimension(75, 24));
    btnCancel.setBounds(new Rectangle(133, 180, 75, 24));
    getContentPane().add(btnCancel, null);
  }
}
