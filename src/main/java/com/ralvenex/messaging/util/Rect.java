package com.ralvenex.messaging.util;

import java.awt.Rectangle;

/**
 * A rectangle whose coordinates are set in one call, for setBounds.
 */
public class Rect extends Rectangle {

	private Rect() {
	}

	public static Rect getInstance() {
		return new Rect();
	}

	public void setCoordinates(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}
}
