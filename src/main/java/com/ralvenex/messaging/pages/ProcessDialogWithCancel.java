package com.ralvenex.messaging.pages;

import com.ralvenex.messaging.images.ImageLoader;
import com.ralvenex.messaging.util.Sys;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is a reference implementation of a progess dialog. This can be
 * modified as per applications requirement.
 */
public class ProcessDialogWithCancel extends JDialog {

	private JLabel m_lblIcon;
	private JLabel m_lblProcessing;

	private static final String IMAGE_URL_PROGRESS = "progress.gif";
	private JButton m_btnCancel;
	String m_strCancel = "Cancel";

	/**
	 * Creates an instance of ProcessDialogWithCancel. After creation, it
	 * makes this dialog modal.
	 * @param parent
	 *            - Specifies the frame for this dialog.
	 */
	public ProcessDialogWithCancel(Frame parent) {
		super(parent, true);
		this.setUndecorated(true);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension dimension = toolkit.getScreenSize();
		int height = 140;
		int width = 250;

		// On a 1024x768 screen this puts the top-left corner at (387, 314).
		this.setLocation(
			(dimension.width - width) / 2,
			(dimension.height - height) / 2);
		JPanel panel = new JPanel();
		m_lblProcessing = new JLabel();
		m_lblIcon = new JLabel();
		m_btnCancel = new JButton();

		// Cancel is the default button, so pressing Enter in the dialog fires it.
		this.getRootPane().setDefaultButton(m_btnCancel);
		m_btnCancel.setMnemonic(KeyEvent.VK_ENTER);
		// Listeners see "Cancel" as the action command whatever text setStatus puts on the button.
		m_btnCancel.setActionCommand(m_strCancel);

		panel.setLayout(null);
		panel.setSize(width, height);
		// Both the content pane and the panel use absolute positions. The panel is sized to fill
		// the 250x140 dialog.
		getContentPane().setLayout(null);
		this.setSize(width, height);

		m_lblProcessing.setBounds(70, 15, 120, 20);
		panel.add(m_lblProcessing);

		m_lblIcon.setBounds(39, 35, 180, 30);
		panel.add(m_lblIcon);
		
		m_btnCancel.setBounds(85, 80, 85, 30);
		panel.add(m_btnCancel);

		try {
			m_lblIcon.setIcon(
				new ImageIcon(ImageLoader.getImage(IMAGE_URL_PROGRESS)));
		} catch (Exception e) {
			Sys.sop("Image not found");
		}

		panel.setBorder(BorderFactory.createLineBorder(Color.black, 1));
		getContentPane().add(panel);
	}
	
	
	/**
	 * Set the text of Cancel button and label.
	 * @param pStatus String
	 * @param pcancelStr String
	 */
	public void setStatus(String pStatus, String pcancelStr) {
		// A null status leaves both the label and the button text unchanged, even when pcancelStr
		// is given.
		if (pStatus != null) {
			m_lblProcessing.setText(pStatus);
			m_btnCancel.setText(pcancelStr);
		}
	}
	
	/**
	 * Adds action listener to Cancel button.
	 * @param pActionlistener ActionListener
	 */
	public void setListener(ActionListener pActionlistener){
		// Each call adds one more listener, and the earlier ones stay registered.
		m_btnCancel.addActionListener(pActionlistener);
	}
	
	/**
	 * Disables cancel button.
	 */
	public void disableCancelButton(){
		m_btnCancel.setEnabled(false);
	}
}
