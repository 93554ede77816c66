/*
 * Handles the login dialog's events. OK validates the entered user name and password, passes them
 * to the shared EL_Manager in an ESSLogLogin object, then disposes the dialog. Close marks a
 * logout on the main screen and calls EL_DataManager.performClose. Focus events on the Close
 * button swap the dialog's default button, and the constructor reuses the EL_Manager registered in
 * EL_Global or creates and registers one.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.util.Sys;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;

import javax.swing.JButton;

public class EL_LoginHandler extends WindowAdapter implements ActionListener,KeyListener,FocusListener
{
  private EL_Login dlgAdaptee;
  private EL_Manager mgrLogManager;

  public EL_LoginHandler(EL_Login elLogin)
  {
    dlgAdaptee = elLogin;
    if( EL_Global.getGlobalManager() == null )
    {
      mgrLogManager = new EL_Manager();
      EL_Global.setGlobalManager(mgrLogManager);
    }
    else
    {
      mgrLogManager = EL_Global.getGlobalManager();
    }
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Dispatches on the action commands that EL_Login sets on its two buttons.
    if( ae.getActionCommand() ==  "OK" )
    {
      performLogin();
    }
    else if (ae.getActionCommand() ==  "CLOSE")
    {
      performCloseOperation();
    }
  }
  
  public void focusGained(FocusEvent e)
  {
    // The cast relies on this listener being added only to buttons; EL_Login registers it just on
    // btnClose.
    String strActionCmd = ((JButton)e.getSource()).getActionCommand();
    
    if( strActionCmd.equals("CLOSE") )
      dlgAdaptee.setCloseAsDefault();
  }
  
  public void focusLost(FocusEvent e)
  {    
    String strActionCmd = ((JButton)e.getSource()).getActionCommand();
    
    if( strActionCmd.equals("CLOSE") )
      dlgAdaptee.setOkAsDefault();
  }
  public void keyTyped(KeyEvent ke){;}
  
  public void keyReleased(KeyEvent ke){;}
  
  public void keyPressed(KeyEvent ke){
    int iKeyCode = ke.getKeyCode();
    if (iKeyCode == KeyEvent.VK_ENTER)
    {
      Component cmp = ke.getComponent();
      if( cmp.getName()  == "OK" )
      {
        performLogin();
      }
      else if (cmp.getName()  == "CLOSE" )
      {
        performCloseOperation();
      }
      
    }
    
  }

  /**
   * The dialog is disposed only after submitLoginRequest returns. When validation fails or
   * anything throws, it stays open for another try and the method returns false.
   */
  private boolean performLogin()
  {
    boolean bRetValue = true;
    
    try{
      
      String strUserName = "";
      String strPassword = "";
      
      EL_Manager elMgr = EL_Global.getGlobalManager();
      
      ESSLogLogin elLogin = (ESSLogLogin)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_LOGIN);
      
      strUserName = dlgAdaptee.txtUser.getText();
      // JPasswordField hands back a char array, which is copied into a String for the boundary
      // object.
      strPassword = String.copyValueOf(dlgAdaptee.txtPass.getPassword());
        
      if(performValidation(strUserName,strPassword))
      {  
        elLogin.setUserName(strUserName);
        elLogin.setPassword(strPassword);
        elMgr.submitLoginRequest(elLogin);       
        dlgAdaptee.dispose();
      }
      else
        bRetValue=false;
        
    }
    
    catch(Exception e)
    {
      bRetValue=false;
      Sys.sop("ERROR : "+e.getMessage());
    }
    return bRetValue;
  }
  
  private void performCloseOperation()
  {
    // Expects a main screen to be registered in EL_Global already; with none, this line throws
    // before performClose runs.
    EL_Global.getGlobalMainScreen().bIsLogoutPerformed = true;
    EL_DataManager.performClose();
  }
  
  private boolean performValidation(String strUserName,String strPassword)
  {
    boolean bRetValue = true;
    
    EL_TranslationHandler th = EL_TranslationHandler.getInstance();
    
    try
    {
      String strTitle = th.getTranslatedText("TITLE_ALERT");
      String strOption;
      // When no manager is registered, this throws NullPointerException, which the
      // RuntimeException catch turns into a false result.
      strOption = EL_Global.getGlobalManager().getOptionAlert();
              
      // Trimming makes a whitespace-only entry count as blank, so "  " triggers the alert. The
      // user name is checked first, so at most one alert shows per attempt.
      if( strUserName.trim().length() <= 0)
      {
        Sys.alert(null,th.getTranslatedText("TEXT_USERNAME_IS_BLANK"),strTitle,strOption);
        bRetValue = false;
      }
     
      else if( strPassword.trim().length() <= 0 )
      {
        Sys.alert(null,th.getTranslatedText("TEXT_PASSWORD_IS_BLANK"),strTitle,strOption);
        bRetValue = false;
      }
      
      
    }
    
    catch(RuntimeException e)
    {
      Sys.sop("ERROR : "+e.getMessage());
      bRetValue = false;
    }
    
    return bRetValue;

  }

  

  
}
