package com.ralvenex.messaging.pages;

import com.ralvenex.messaging.images.ImageLoader;
import com.ralvenex.messaging.util.Rect;
import com.ralvenex.messaging.util.Sys;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * This is a reference implementation of a progess dialog. This can be
 * modified as per applications requirement.
 */
public class ProcessDialog extends JDialog {
    
    private JLabel m_lblIcon;
    private JLabel m_lblProcessing;

    private static final String IMAGE_URL_PROGRESS = "progress.gif";
    Rect rect = Rect.getInstance();
    /**
     * Creates an instance of ProcessDialog.
     */
    public ProcessDialog() {
        super();
        // Modal: setVisible(true) blocks the calling thread until the dialog is hidden.
        super.setModal(true);
        initGUI();
    }

    /**
     * Creates an instance of ProcessDialog. 
     * After creation, it makes this dialog modal.
     * @param parent - Specifies the frame for this dialog.
     */
    public ProcessDialog(Frame parent) {
        super(parent, true);
        initGUI();
    }
    
    /**
     * Creates an instance of ProcessDialog. 
     * After creation, it makes this dialog modal.
     * @param parent An instance of Dialog.
     */
     public ProcessDialog(Dialog parent) {
         super(parent, true);
         initGUI();
     }

    /**
     * Initializes the GUI controls in the dialog.
     */
    private void initGUI() {
        // Must run before the dialog is displayable, or Swing throws
        // IllegalComponentStateException.
        this.setUndecorated(true);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dimension = toolkit.getScreenSize();
        int height = 110;
        int width = 300;
        // Centres a 300x110 dialog on the screen. On a 1024x768 screen this gives (362, 329).
        this.setLocation((dimension.width - width) / 2, (dimension.height - height) / 2);
        JPanel panel = new JPanel();
        m_lblProcessing = new JLabel();
        m_lblIcon = new JLabel();

        // With a null layout, the bounds below are absolute pixel positions inside the panel.
        panel.setLayout(null);

        // The same rect is reset before each setBounds, so each setCoordinates must come directly
        // before its own setBounds.
        rect.setCoordinates(70, 15, 110, 20);
        m_lblProcessing.setBounds(rect);
        panel.add(m_lblProcessing);
  
        rect.setCoordinates(38, 45, 200, 25);
        m_lblIcon.setBounds(rect);
        panel.add(m_lblIcon);

        // If the image cannot be loaded, the label stays without an icon and the dialog is still
        // built.
        try {
            m_lblIcon.setIcon(new ImageIcon(ImageLoader.getImage(IMAGE_URL_PROGRESS)));
        } catch (Exception e) {
            Sys.sop("Image not found");
        }

        TitledBorder etchedBorder = BorderFactory.createTitledBorder("");
        Border compoundBorder = BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), etchedBorder);
        panel.setBorder(compoundBorder);
        this.setSize(width, height);
        this.getContentPane().add(panel);
    }
    
    /**
     * Set the label in the progress dialog.
     * 
     * @param pStatus dialog text.
     */
    public void setStatus(String pStatus) {
       // A null status keeps the text shown before.
       if( pStatus != null){
          m_lblProcessing.setText(pStatus);
       }
    }

}
