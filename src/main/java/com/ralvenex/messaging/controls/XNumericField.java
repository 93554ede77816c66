package com.ralvenex.messaging.controls;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Accepts digits only, an optional leading minus, and at most as many characters as columns.
 */
public class XNumericField extends JTextField implements KeyListener
{
	public XNumericField(int _columns)
	{
		super(_columns);
		addKeyListener(this);
	}
  
	public void keyTyped(KeyEvent _e) 
	{
		char c = _e.getKeyChar();
		
		// Editing keys pass through so text can always be removed.
		if ((c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE)) 
		{
			return;
		}
		else if (getCaretPosition() == 0)
		{
			// A minus is only handled at caret position zero.
			if (c == '-') 
			{
				 // accept a leading '-' only if negatives are allowed, none is present yet and
				 // there is room for it
				 if (m_bAllowNegative && getText().length() < getColumns() &&
				 		(getText().length() == 0 || getText().charAt(0) != '-'))
				 {
				 	return;
				 }
			}
			else if (getText().length() > 0 && getText().charAt(0) == '-')
			{
				// if the character typed is other than '-' and the number has -
				// reject the key;
				getToolkit().beep();
				_e.consume();
            return;
			}				
		}
		
		// Rejects once the text already holds columns characters; 5 columns allow "-1234" or
		// "12345".
		if (!Character.isDigit(c) || getText().length() > getColumns() - 1) 
     {
      	 getToolkit().beep();
        _e.consume();
     }	
	}
	
	 public void keyPressed(KeyEvent _e) 
	 {
  	// Ctrl+V paste is blocked because pasted text would skip the keyTyped filter.
  	if (_e.getModifiers() == KeyEvent.CTRL_MASK) 
  	{
  		if (_e.getKeyCode() == KeyEvent.VK_V) 
  		{
  			_e.consume();
  			getToolkit().beep();
  		}
  	}
   }

   public void keyReleased(KeyEvent e) {}
   
   public void SetAllowNegative(boolean _bAllowNegative)
   {
   	m_bAllowNegative = _bAllowNegative;
   }
   
   private boolean m_bAllowNegative = false;
}
