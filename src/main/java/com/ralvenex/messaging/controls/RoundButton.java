/*
 * Provides a button drawn as a filled rounded rectangle with a matching rounded outline. Each
 * constructor turns opacity off and installs a RoundBorder built from the button's margin with arc
 * 10. paintComponent fills the shape in the background color, then the normal button painting
 * draws label and icon on top.
 */
package com.ralvenex.messaging.controls;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class RoundButton
extends JButton
{
	public RoundButton(String _label)
	{
		super(_label);
	  // With opacity off, Swing does not fill the square background, so the parent shows at the
	  // corners outside the rounded fill.
	  setOpaque(false);
		Insets insets = getMargin();
		m_roundBorder = new RoundBorder(insets.top, insets.left, insets.bottom, insets.right, 10);
		setBorder(m_roundBorder);
	}

	public RoundButton(Icon icon)
	{
		super(icon);
		setOpaque(false);
		Insets insets = getMargin();
		m_roundBorder = new RoundBorder(insets.top, insets.left, insets.bottom, insets.right, 10);
		setBorder(m_roundBorder);
	}

	public RoundButton(String _label, Icon icon)
	{
		super(_label, icon);
		setOpaque(false);
		Insets insets = getMargin();
		m_roundBorder = new RoundBorder(insets.top, insets.left, insets.bottom, insets.right, 10);
		setBorder(m_roundBorder);
	}

	public RoundButton(Action a)
	{
		super(a);
	  setOpaque(false);
		Insets insets = getMargin();
		m_roundBorder = new RoundBorder(insets.top, insets.left, insets.bottom, insets.right, 10);
		setBorder(m_roundBorder);
	}

	public RoundButton()
	{
		super();
	  setOpaque(false);
		Insets insets = getMargin();
		m_roundBorder = new RoundBorder(insets.top, insets.left, insets.bottom, insets.right, 10);
		setBorder(m_roundBorder);
		// Only the no-argument constructor fixes sizes; the others keep what the look and feel
		// computes.
		final Dimension size = new Dimension(85 ,25);
    final Dimension maximumSize = new Dimension(90 ,20);
    setPreferredSize(size);
  	setMaximumSize(maximumSize);
  	setMinimumSize(size);
	}

	public void paintComponent(Graphics _g) 
	{
		Graphics2D g2 = (Graphics2D)_g;
		java.awt.Color oldColor = g2.getColor();
		Object aa = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(getBackground());
		int width = getWidth();
		int height = getHeight();
		// Arc 10 matches the border's arc so fill and outline line up; the 1-pixel offset keeps
		// the shape inside the component.
		g2.drawRoundRect(1, 1, width - 2, height - 2, 10, 10);  
		g2.fillRoundRect(1, 1, width - 2, height - 2, 10, 10);  
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aa);
		g2.setColor(oldColor);
		// Runs last so text and icon paint over the fill.
		super.paintComponent(g2);   
	}

	private RoundBorder m_roundBorder;
}
