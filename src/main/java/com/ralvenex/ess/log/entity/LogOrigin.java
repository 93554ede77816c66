/*
 * Captures where a log entry came from (address, host, interface, call, user, time, status) and
 * renders those values as an HTML fragment with translated labels. The constructor stores the
 * seven strings. getHtmlFormatString rebuilds the fragment on each call, fetching labels from the
 * shared EL_TranslationHandler instance and HTML-encoding both labels and values. The fields are
 * assigned only in the constructor, and the getters return them as given, including null.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.ess.log.EL_TranslationHandler;
import com.ralvenex.ess.log.util.HTML;

public class LogOrigin {

	/**
	 * Any of these fields may be null. A null field is left out of the HTML fragment, while an
	 * empty string still produces a labelled line.
	 */
	private String m_strUniteAddress = null;
	private String m_strHostName = null;
	private String m_strInterfaceDesc = null;
	private String m_strCallId = null;
	private String m_strUserId = null;
	private String m_strTime = null;
	private String m_strStatus = null;

	/*
	 * Holds the origin details of a log entry, which can be rendered as HTML text.
	 */
	public LogOrigin(String strUidAddr, String strCallId, String strUid,
			String strTime, String strStatus, String strHostName, String strInterfaceDesc) {

		m_strUniteAddress = strUidAddr;
		m_strCallId = strCallId;
		m_strUserId = strUid;
		m_strTime = strTime;
		m_strStatus = strStatus;
		m_strHostName = strHostName;
		m_strInterfaceDesc = strInterfaceDesc;
		
		getHtmlFormatString();
	}

	public String getHtmlFormatString() {
		
		// Labels are looked up again on every call, so each result uses the handler's current
		// translations.
		StringBuffer sbHtmlText = new StringBuffer();
		EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();
		
		// The fragment opens with two non-breaking spaces, the bold translated heading and ": ".
		// Detail lines follow only for non-null fields.
		sbHtmlText.append("&nbsp;&nbsp;");
		sbHtmlText.append("<B>").append(
				HTML.encode(translationHandler.getTranslatedText("TEXT_DETAIL_ORIGIN"))).append(
				"</B>");
		sbHtmlText.append(": ");

		// go through all pieces of data not null and add them to the text
		if (m_strUserId != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML
									.encode(translationHandler
											.getTranslatedText("TEXT_DETAIL_USER_ID")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strUserId));
		}

		if (m_strCallId != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML
									.encode(translationHandler
											.getTranslatedText("TEXT_DETAIL_CALL_ID")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strCallId));
		}
		
		if (m_strHostName != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML
									.encode(translationHandler
											.getTranslatedText("TEXT_DETAIL_HOST_NAME")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strHostName));
		}

		if (m_strUniteAddress != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML
									.encode(translationHandler
											.getTranslatedText("TEXT_DETAIL_UNITE_ADD")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strUniteAddress));
		}

		if (m_strInterfaceDesc != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML
									.encode(translationHandler
											.getTranslatedText("TEXT_DETAIL_INTER_DESC")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strInterfaceDesc));
		}

		if (m_strTime != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML.encode(translationHandler
									.getTranslatedText("TEXT_DETAIL_TIME")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strTime));
		}

		if (m_strStatus != null) {
			sbHtmlText
					.append(
							"<BR><B>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
					.append(
							HTML.encode(translationHandler
									.getTranslatedText("TEXT_DETAIL_STATUS")))
					.append("</B>").append("</BR>").append(": ").append(
							HTML.encode(m_strStatus));
		}

		// If every field is null, the result is just the indented heading followed by ": ".
		return sbHtmlText.toString();
	}

	public String getCallId() {
		return m_strCallId;
	}

	public String getUniteAddress() {
		return m_strUniteAddress;
	}

	public String getUserId() {
		return m_strUserId;
	}

	public String getTime() {
		return m_strTime;
	}
	
	public String getHostName() {
		return m_strHostName;
	}

	public String getInterfaceDescription() {
		return m_strInterfaceDesc;
	}

}
