/*
 * Draws an anti-aliased rounded outline, grey unless a color is given, around a Swing component,
 * while the inherited EmptyBorder insets reserve room for it. paintBorder saves the stroke, color
 * and anti-alias hint of the Graphics2D it is handed and restores them at the end, so later
 * painting is unaffected.
 */
package com.ralvenex.messaging.controls;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import javax.swing.border.EmptyBorder;

public class RoundBorder
	extends EmptyBorder
{
	public RoundBorder(int _top, int _left, int _bottom, int _right, int _nArcWidth)
	{
		// Each inset grows by 2 pixels so content stays clear of the outline; margins of 2 become
		// insets of 4.
		super(_top + 2, _left + 2, _bottom + 2, _right + 2);
		m_nArcWidth = _nArcWidth;
	}
	public RoundBorder(int _top, int _left, int _bottom, int _right, int _nArcWidth,Color _borderColor)
	{
		super(_top + 2, _left + 2, _bottom + 2, _right + 2);
		m_nArcWidth = _nArcWidth;
		m_borderColor = _borderColor;
	}
  
  public void paintBorder(java.awt.Component c, java.awt.Graphics g, int x, int y, int width, int height)  
  {
  	Graphics2D g2 = (Graphics2D)g;
  	Stroke oldStroke = g2.getStroke();
  	java.awt.Color oldColor = g2.getColor();

		Object aa = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
												RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(m_borderColor);
	
		// Width and height are cut by one so the right and bottom strokes land inside the painted
		// bounds.
		g2.drawRoundRect(x, y, width - 1, height - 1, m_nArcWidth, m_nArcWidth);  

  	// The side between y=4 and height-4 is painted white, then only 12-pixel stubs at each end are
  	// redrawn in the border color, leaving a gap in the middle.
  	if (m_bRightOpen)
  	{
  		g2.setColor(Color.white);
  		g2.drawLine(width - 1, 4, width - 1, height - 4);
  		g2.drawLine(width - 2, 4, width - 2, height - 4);
  		g2.setColor(m_borderColor);
  		
  		Shape l = new Line2D.Float(width - 1, 4, width - 1, 16);
  		g2.draw(l);
  		l = new Line2D.Float(width - 1, height - 16, width - 1, height - 4);
  		g2.draw(l);
  	}
  	
  	g2.setStroke(oldStroke);
  	if (m_bLeftOpen)
  	{
  		g2.setColor(Color.white);
  		g2.drawLine(x, 4, x, height - 4);
  		g2.setColor(m_borderColor);

  		Shape l = new Line2D.Float(0, 4, 0, 16);
  		g2.draw(l);
  		l = new Line2D.Float(0, height - 16, 0, height - 4);
  		g2.draw(l);
  	}
  	
  	g2.setStroke(oldStroke);
  	g2.setColor(oldColor);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aa);
  }
  
  private int m_nArcWidth = 10;
  private boolean m_bLeftOpen = false;
  private boolean m_bRightOpen = false;
  private Color m_borderColor = new Color(150, 150, 150);
}
