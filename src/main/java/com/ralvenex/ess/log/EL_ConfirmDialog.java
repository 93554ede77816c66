package com.ralvenex.ess.log;

import com.ralvenex.messaging.util.Sys;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p/>This class is a modal confirmation dialog showing a message
 *with an OK and a Cancel button.
 *<p/>
 **/
public class EL_ConfirmDialog extends JDialog
{

   /* True if the OK button was pressed */
    private boolean bButtonHit ;

    JButton btnOK;
    JButton btnCancel;
    private final String m_strStartHTML_TAG = "<HTML>";
    private final String m_strEndHTML_TAG = "</HTML>";
    /**
     * Must stay declared before APPLICATION_NAME. Static fields initialise in textual order, and
     * APPLICATION_NAME reads this handler during its own initialisation.
     */
    private static EL_TranslationHandler translationHandler =  EL_TranslationHandler.getInstance();   
    private static final String APPLICATION_NAME = translationHandler.getTranslatedText("ACTIVITY_LOG_VIEWER");
    /**
     * Constructor to initialize the Main Confirm Dialog. 
     * <p/>
     * <p/>This method initiates the components.
     * <p/>
     */
    public EL_ConfirmDialog(Frame frame, Object msgString, String title) 
    {
       
        // The caption is always the translated application name, and true makes the dialog modal.
        super(frame, APPLICATION_NAME , true);
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        bButtonHit = false;
        /**
         * Main Panel
         */
        JPanel paneLogin = new JPanel();
        // Both containers have a null layout, so every child needs explicit bounds, and all sizes
        // below are absolute pixels.
        paneLogin.setLayout(null);
        getContentPane().setLayout(null);
        // LAY_OUT.ELEMENT main frame set size
        setSize(210, 145);
        setResizable(false);

        paneLogin.setSize(210, 145);

        /** JButton Listener */
        ActionListener motionListener  = new ActionListener() {

            // The action command defaults to the button text, and that text is set from the same
            // translation keys. These comparisons match only while both sides use the same keys.
            public void actionPerformed(ActionEvent ae) 
            {
                // Hiding ends the modal wait in showDialog, but that call returns only after this
                // handler finishes, so the flag set below is still seen.
                setVisible(false);
                // If Primary button pressed
                if (ae.getActionCommand().equals(translationHandler.getTranslatedText("BUTTON_OK")))
                {
                    bButtonHit = true;
                }

                if (ae.getActionCommand().equals(translationHandler.getTranslatedText("BUTTON_CANCEL"))) 
                {
                    bButtonHit = false;
                }
            }
        };

        FocusListener buttonFocusListener = new FocusListener() 
        {
            // While Cancel has focus, Enter activates Cancel instead of OK. On losing focus, OK
            // becomes the default again. Only Cancel carries this listener.
            public void focusGained(FocusEvent e) 
            {
                JButton src = (JButton) e.getSource();
                if (src.getActionCommand().equals(translationHandler.getTranslatedText("BUTTON_CANCEL"))) 
                {
                    setCloseAsDefault();
                }
            }

            public void focusLost(FocusEvent e) 
            {
                //Set the default button back to OK
                JButton src = (JButton) e.getSource();
                if (src.getActionCommand().equals(translationHandler.getTranslatedText("BUTTON_CANCEL"))) 
                {
                    setOkAsDefault();
                }

            }
        };
        btnOK = new JButton();
        btnCancel = new JButton();

        getRootPane().setDefaultButton(btnOK);
        //Set keyboard mnemonic keys for the buttons
        btnOK.setMnemonic(KeyEvent.VK_ENTER);
        btnCancel.setMnemonic(KeyEvent.VK_ENTER);

        btnOK.addActionListener(motionListener);
        btnCancel.addActionListener(motionListener);

        // Added this listener to set the default button correctly
        btnCancel.addFocusListener(buttonFocusListener);
        JLabel proplabel = new JLabel();
        // The HTML wrapper lets the label render markup in the message. msgString must not be
        // null.
        proplabel.setText(m_strStartHTML_TAG + msgString.toString() + m_strEndHTML_TAG);
        proplabel.setBounds(20, 10, 165, 20);
        paneLogin.add(proplabel);

        // Under the null layout only the bounds set next decide position and size.
        btnOK.setPreferredSize(new Dimension(74, 27));
        btnOK.setBounds(new Rectangle(18, 55, 74, 27));
        btnOK.setText( translationHandler.getTranslatedText("BUTTON_OK"));
        
        
        paneLogin.add(btnOK);

        btnCancel.setPreferredSize(new Dimension(74, 27));
        // x = 18 + 74 + 7, which puts Cancel 7 pixels to the right of OK.
        btnCancel.setBounds(new Rectangle(99, 55, 74, 27));
        btnCancel.setText(translationHandler.getTranslatedText("BUTTON_CANCEL"));
        
        paneLogin.add(btnCancel);
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        getContentPane().add(paneLogin);
    } // End of constructor

    /**
     * Shows the dialog modally, centred on the screen.
     * <p/>
     * @return Boolean to signal which button was pressed
     * true: primary button was pressed
     * false: secondary button was pressed
     */

    public boolean showDialog()
    {
        setModal(true);
        // Centre the frame
        centreOnScreen(this);
        // Blocks until a button hides the dialog. Closing through the window frame also hides it
        // and leaves the flag as it was, which starts false.
        super.setVisible(true);
        return bButtonHit;
    }

    /**
     * Centres the given window on the screen.
     * <p/>
     * <p/>This method returns boolean value whether it is centred or not.
     * <p/>
     * @param win Window to be centred
     * @return Boolean to signal the success
     * true: the frame has been successfully centred
     * false: could not centred the frame on the screen
     */
    public boolean centreOnScreen(Window win)
    {
        boolean bResult = false;
        try
        {
            // Determine the screen resolution
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            // Example: a 1280x1024 screen and the 210x145 dialog give location (535, 439), because
            // integer division drops the half pixel. A window larger than the screen gets negative
            // coordinates. On HeadlessException the location is left unchanged and false is
            // returned.
            Dimension screenSize = toolkit.getScreenSize();
            // Set the frame position to centre of the screen
            win.setLocation((screenSize.width - win.getWidth()) / 2, (screenSize.height - win.getHeight()) / 2);
            bResult = true;
        }
        catch (HeadlessException he) 
        {
            Sys.sop("ERROR : " + he.getMessage());
        }
        return bResult;
    }

    public void setOkAsDefault() 
    {
        this.getRootPane().setDefaultButton(btnOK);
    }

    public void setCloseAsDefault() 
    {
        this.getRootPane().setDefaultButton(btnCancel);
    }

    
}
