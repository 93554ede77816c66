/*
 * A fixed-size login dialog with user id and password fields and OK and Close buttons, all placed
 * with absolute bounds on one panel. An EL_LoginHandler created along with the dialog receives its
 * action, key, focus and window events. That handler reads the public txtUser and txtPass fields
 * and switches the default button through setOkAsDefault and setCloseAsDefault.
 */
package com.ralvenex.ess.log;

import com.ralvenex.messaging.controls.RoundButton;
import com.ralvenex.messaging.util.Sys;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class EL_Login extends JDialog
{
  private JLabel lblTitle = new JLabel();
  private JLabel lblUser  = new JLabel();
  public  JTextField txtUser   = new JTextField("");
  private JLabel lblPass  = new JLabel();
  public  JPasswordField txtPass   = new JPasswordField("");
  private JButton btnOk        = new RoundButton();
  private JButton btnClose     = new RoundButton();

  /**
   * Built during field initialization, before the constructor body runs, so the handler's
   * constructor has already registered a global EL_Manager by the time jbInit wires the buttons.
   */
  private EL_LoginHandler loginHandler = new EL_LoginHandler(this );

//Constructor
  public EL_Login( Frame frame )
  {
    super(frame);
    // The later setSize in jbInit replaces this size, so the dialog ends up 265 by 210.
    this.setSize(new Dimension(EL_Constants.LOGIN_WIDTH,EL_Constants.LOGIN_HEIGHT));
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

  /* Method to Create Visual Components */
  private void jbInit()throws Exception
  {
    EL_TranslationHandler th = EL_TranslationHandler.getInstance();
    
    lblTitle.setText(th.getTranslatedText("ACTIVITY_LOG_VIEWER"));
    lblUser.setText(th.getTranslatedText("TEXT_DETAIL_USER_ID"));
    lblPass.setText(th.getTranslatedText("TEXT_PASSWORD"));
    btnOk.setText(th.getTranslatedText("BUTTON_OK"));
    btnClose.setText(th.getTranslatedText("BUTTON_CLOSE"));

    JPanel jpTop = new JPanel();
    jpTop.setLayout(null);
    jpTop.setSize(new Dimension(265,200));
    
    this.setTitle( th.getTranslatedText("ACTIVITY_LOG_VIEWER"));

    getContentPane().setLayout(null);
    this.setSize(new Dimension(265,210));
    lblTitle.setBounds(new Rectangle(76, 10, 120, 20));
    jpTop.add(lblTitle, null);

    lblUser.setPreferredSize(new Dimension(76, 20));
    lblUser.setBounds(new Rectangle(36, 44, 76, 20));
    jpTop.add(lblUser, null);

    lblPass.setPreferredSize(new Dimension(76, 20));
    lblPass.setBounds(new Rectangle(36, 76, 76, 20));
    jpTop.add(lblPass, null);

    txtUser.setPreferredSize(new Dimension(88, 20));
    txtUser.setBounds(new Rectangle(130, 44, 88, 20));
    jpTop.add(txtUser, null);

    txtPass.setPreferredSize(new Dimension(88, 20));
    txtPass.setBounds(new Rectangle(130, 76, 88, 20));
    jpTop.add(txtPass, null);

    btnOk.setPreferredSize(new Dimension(70, 27));
    btnOk.setBounds(new Rectangle(57, 115, 70, 27));
    // EL_LoginHandler.actionPerformed dispatches on the literals "OK" and "CLOSE", so these
    // commands must match them exactly.
    btnOk.setActionCommand("OK");
    btnOk.setMnemonic(KeyEvent.VK_ENTER);
    btnOk.addKeyListener(loginHandler);
    btnOk.addActionListener(loginHandler);
    jpTop.add(btnOk, null);

    btnClose.setPreferredSize(new Dimension(70, 27));
    btnClose.setBounds(new Rectangle(135, 115, 70, 27));
    btnClose.setActionCommand("CLOSE");
    btnClose.setMnemonic(KeyEvent.VK_ENTER);
    btnClose.addActionListener(loginHandler);
    btnClose.addKeyListener(loginHandler);
    // Only Close tracks focus: while it has focus it becomes the default button, so Enter closes
    // the dialog, and when focus leaves it OK becomes the default again.
    btnClose.addFocusListener(loginHandler);
    
    jpTop.add(btnClose, null);
    
    // With OK as the default button, pressing Enter in either text field submits the login.
    this.getRootPane().setDefaultButton(btnOk);

    this.addWindowListener(loginHandler);
    
    getContentPane().add(jpTop);
  }

  public void setOkAsDefault(){this.getRootPane().setDefaultButton(btnOk);}
  public void setCloseAsDefault(){this.getRootPane().setDefaultButton(btnClose);}

}
