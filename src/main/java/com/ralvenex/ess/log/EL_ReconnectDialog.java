/*
 * A modal, fixed-size reconnect dialog over the main frame, with translated title, message and
 * cancel button and a progress image laid out at fixed positions. Closing the window and pressing
 * cancel both go to onReconnectClose. That method disposes the dialog, turns off the connection
 * manager's reconnect handler when one is registered, and disposes the main screen applet.
 * bindTransData applies the translated texts again.
 */
package com.ralvenex.ess.log;

import com.ralvenex.messaging.controls.RoundButton;
import com.ralvenex.messaging.images.ImageLoader;
import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.util.Sys;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class EL_ReconnectDialog extends JDialog implements ActionListener {
	private JLabel lblMessage = new JLabel();
	private JButton m_btnCancel = new RoundButton();
	private EL_MainScreen m_mainScreen;
	private JLabel m_lblIcon;
	private static final String IMAGE_URL_PROGRESS = "progress.gif";

	/**
	 * If the layout fails, the error is logged and the dialog disposed, but the constructor still
	 * returns normally.
	 */
	public EL_ReconnectDialog() {
		super(EL_MainScreen.s_frame);
		setModal(true);
		setSize(new Dimension(300, 170));
		setResizable(false);
		try {
			jbInit();
		} catch(Exception e) {
			Sys.sop("ERROR : "+ e.getMessage());
			dispose();
		}
	}

	private void jbInit() throws Exception {
		EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();
		setTitle(elthandler.getTranslatedText("TEXT_RECONNECT_TITLE"));
		// With a null layout, the setBounds calls below place each control inside the 300 by 170
		// window.
		getContentPane().setLayout(null);
		lblMessage.setText(elthandler.getTranslatedText("TEXT_RECONNECTING"));
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we) {
				super.windowClosing(we);
				onReconnectClose();
			}
		});

		lblMessage.setBounds(40, 15, 110, 20);
		getContentPane().add(lblMessage);

		m_lblIcon = new JLabel();
		m_lblIcon.setBounds(40, 50, 215, 25);
		// If the image cannot be loaded, the label stays empty and the dialog is still shown.
		try {
			m_lblIcon.setIcon(new ImageIcon(ImageLoader.getImage(IMAGE_URL_PROGRESS)));
		} catch(Exception _ex) {
			Sys.sop("Image not found");
		}
		getContentPane().add(m_lblIcon);

		m_btnCancel.setBounds(170, 85, 80, 25);
		m_btnCancel.addActionListener(this);
		m_btnCancel.setText(elthandler.getTranslatedText("BUTTON_CANCEL"));
		getContentPane().add(m_btnCancel);

		// Centred after the size and components are set.
		EL_DialogManager.centreOnScreen(this);
	}

	/**
	 * Returns false once the title and message are set, and true if either step threw.
	 */
	public boolean bindTransData() {
		boolean bReturn = true;
		String strTextReconnecting = null;
		EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();

		try {
			setTitle(elthandler.getTranslatedText("TEXT_RECONNECT_TITLE"));
			strTextReconnecting = elthandler.getTranslatedText("TEXT_RECONNECTING");
			lblMessage.setText(strTextReconnecting);
			bReturn = false;
		} catch(Exception ex) {
			Sys.sop("ERROR : "+ ex.getMessage());
			bReturn = true;
		}
		return bReturn;
	}

	public void onReconnectClose() {
		dispose();
		// The registry lookup may return null; the applet is disposed either way.
		IConnectionManager connmgr = (IConnectionManager)MessagingRegistery.get("ConnectionManager");
		if(connmgr != null) {
			connmgr.disableReconnectHandler();
		}
		m_mainScreen = EL_Global.getGlobalMainScreen();
		m_mainScreen.disposeApplet();
	}

	/**
	 * Only the cancel button registers this listener, so any action means close.
	 */
	public void actionPerformed(ActionEvent _ae) {
		onReconnectClose();
	}
}
