package com.ralvenex.messaging.screenmanager;

import com.ralvenex.messaging.constants.StatusConstants;
import com.ralvenex.messaging.exception.NetworkException;
import com.ralvenex.messaging.exception.TimeOutException;
import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.manager.inboxmanager.IInboxManager;
import com.ralvenex.messaging.manager.outboxmanager.IOutboxManager;
import com.ralvenex.messaging.manager.pagemanager.IPageManager;
import com.ralvenex.messaging.pages.ProcessDialog;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.Response;

import java.awt.Dialog;

import javax.swing.SwingUtilities;

/**
 * Base of the screen managers. On creation it takes its page id from the PageManager, which
 * routes the responses of its requests back to processResponse, and registers for the
 * connection checker and the pinger.
 */
public abstract class AbstractManager implements IManager {

	private Integer m_requestId;

	/** The processing dialog on screen, if any. */
	private ProcessDialog m_processDialog;

	/** False once dispose is called, so a dialog asked for earlier is not shown after its reply. */
	private boolean m_bDialogWanted = false;

	public AbstractManager() {
		IPageManager pageManager = (IPageManager) MessagingRegistery.get(MessagingRegistery.PAGE_MANAGER);
		m_requestId = pageManager.createPageId(this);
		MessagingRegistery.registerForResetConnection(this);
		MessagingRegistery.registerForPinging(this);
	}

	/**
	 * The page id of this manager, sent as the page id of its requests.
	 */
	public Integer getRequestId() {
		return m_requestId;
	}

	public void sendToOutboxWithoutBlocking(IRequest request) {
		IOutboxManager outboxManager = (IOutboxManager) MessagingRegistery.get(MessagingRegistery.OUTBOX_MANAGER);
		outboxManager.postRequest(request);
	}

	/**
	 * Sends the request on another thread that waits for its reply. The reply reaches
	 * processResponse through the InboxManager; a time-out or network error reaches it as a reply
	 * with code 405 or 406.
	 */
	public void sendToOutbox(final IRequest request) {
		new Thread() {
			public void run() {
				IInboxManager inboxManager = (IInboxManager) MessagingRegistery.get(MessagingRegistery.INBOX_MANAGER);
				try {
					inboxManager.processRequest(request);
				} catch (TimeOutException e) {
					processResponse(createErrorResponse(request, StatusConstants.REQUEST_TIMED_OUT));
				} catch (NetworkException e) {
					processResponse(createErrorResponse(request, StatusConstants.NETWORK_ERROR));
				}
			}
		}.start();
	}

	private Response createErrorResponse(IRequest request, int responseCode) {
		return new Response("<application type=\"response\"><pageid>" + request.getPageId()
				+ "</pageid><activityid>" + request.getActivityId() + "</activityid><responsecode>"
				+ responseCode + "</responsecode></application>");
	}

	public void createDialog(String status) {
		createDialog(status, null);
	}

	/**
	 * Shows the modal processing dialog, over the given dialog if there is one, without holding
	 * up the caller. dispose closes it.
	 */
	public void createDialog(final String status, final Dialog parent) {
		synchronized (this) {
			m_bDialogWanted = true;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ProcessDialog dialog;
				synchronized (AbstractManager.this) {
					if (!m_bDialogWanted || m_processDialog != null)
						return;
					dialog = (parent == null) ? new ProcessDialog() : new ProcessDialog(parent);
					dialog.setStatus(status);
					m_processDialog = dialog;
				}
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Closes the processing dialog.
	 */
	public void dispose() {
		final ProcessDialog dialog;
		synchronized (this) {
			m_bDialogWanted = false;
			dialog = m_processDialog;
			m_processDialog = null;
		}
		if (dialog != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dialog.dispose();
				}
			});
		}
	}

	public boolean isConnectionAlive() {
		IConnectionManager connectionManager = (IConnectionManager) MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
		return connectionManager != null && connectionManager.isConnected();
	}

	/**
	 * Takes this manager's page out of the PageManager; its responses are no longer routed.
	 */
	public void unRegistered() {
		IPageManager pageManager = (IPageManager) MessagingRegistery.get(MessagingRegistery.PAGE_MANAGER);
		pageManager.killPage(m_requestId);
	}

	/**
	 * Called by the pinger; a manager that pings sends its ping request here.
	 */
	public void sendPingRequest() {
	}

	public void onConnectionBreak() {
		dispose();
	}

	public void onReConnect() {
	}
}
