package com.ralvenex.messaging.screenmanager;

import com.ralvenex.messaging.response.IResponse;

/**
 * A screen manager: the page that the InboxManager routes responses to, and that hears of a
 * connection break and a reconnect.
 */
public interface IManager {

	public void processResponse(IResponse response);

	public void onConnectionBreak();

	public void onReConnect();
}
