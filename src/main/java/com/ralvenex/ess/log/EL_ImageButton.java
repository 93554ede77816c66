/*
 * A JButton that shows an icon loaded from a classpath resource and falls back to red text when
 * that load fails.
 */
package com.ralvenex.ess.log;

import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class EL_ImageButton extends JButton
{
	private String m_strRelativeImageUrl = "";
	private ImageIcon   m_iiPicture;
	private URL         m_urlImageUrl;
	public  boolean     m_isEnable;

  public EL_ImageButton( String pUrlReativeImageUrl )
  {
    super();
    m_strRelativeImageUrl = pUrlReativeImageUrl;
    createButton();
  }

  private void createButton()
  {
    try
    {
      this.setContentAreaFilled(false);
      // The path resolves against this class's package unless it starts with "/". A missing
      // resource yields a null URL, and the ImageIcon constructor then throws, which lands in the
      // catch below.
      m_urlImageUrl = getClass().getResource(m_strRelativeImageUrl);
      m_iiPicture = new ImageIcon(m_urlImageUrl);
      this.setIcon(m_iiPicture);
    }
    
    catch(Exception pExp)
    {
      this.setText(EL_Constants.IMAGE_NOT_AVAILABLE);
      this.setForeground(Color.RED);
    }
  }
}
