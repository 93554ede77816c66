package com.ralvenex.messaging.util;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Logging and modal message boxes of the messaging client. The boxes may be asked for from the
 * event thread or from worker threads; they are always shown on the event thread.
 */
public final class Sys {

	private static boolean s_bLogging = false;

	private Sys() {
	}

	public static void setLoggingFlag(boolean flag) {
		s_bLogging = flag;
	}

	/**
	 * Writes the line to standard output while the logging flag is on.
	 */
	public static void sop(String line) {
		if (s_bLogging) {
			System.out.println(line);
		}
	}

	public static void alert(Component parent, String message) {
		alert(parent, message, null, null);
	}

	public static void alert(Component parent, String message, String title, String buttonText) {
		showMessage(parent, message, title, buttonText, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void errorAlert(Component parent, String message) {
		errorAlert(parent, message, null, null);
	}

	public static void errorAlert(Component parent, String message, String title, String buttonText) {
		showMessage(parent, message, title, buttonText, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Asks a yes/no question and returns true for yes.
	 */
	public static boolean confirm(final Component parent, final String message) {
		final boolean[] answer = new boolean[1];
		runOnEventThread(new Runnable() {
			public void run() {
				answer[0] = JOptionPane.showConfirmDialog(parent, message, null,
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
			}
		});
		return answer[0];
	}

	private static void showMessage(final Component parent, final String message,
			final String title, final String buttonText, final int messageType) {
		runOnEventThread(new Runnable() {
			public void run() {
				Object[] options = (buttonText == null) ? null : new Object[] { buttonText };
				JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION,
						messageType, null, options, buttonText);
			}
		});
	}

	/**
	 * Runs the box on the event thread and waits until it is closed.
	 */
	private static void runOnEventThread(Runnable box) {
		if (SwingUtilities.isEventDispatchThread()) {
			box.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(box);
		} catch (Exception e) {
			sop("ERROR : " + e.getMessage());
		}
	}
}
