package com.ralvenex.ess.log;

import com.ralvenex.messaging.util.Sys;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>Title: EL_DialogManager</p>
 * <p>Description: Class for setting the dialogs on the screen </p>
 */

public class EL_DialogManager
{
	private static int m_nXLocation = 0;
	private static int m_nYLocation = 0;
	/**
	 * Windows are keyed by their hash code as a string, so windows with equal hash codes replace
	 * each other.
	 */
	private static Map m_mapDialogRef = new HashMap();
	private static  int s_nObjectCounter = 0;
	//setting the dialog on the screen
	public static boolean centreOnScreen(Window dlgObj)
	{
		boolean  retStatus = false;
		// A window larger than the screen gets negative coordinates.
		try
		{
			// Get the dimensions of the desktop,
			// to calculate the offset (x, y)
			Dimension dimDesktop = Toolkit.getDefaultToolkit().getScreenSize();

			// Shift the dialog by (x, y)
			dlgObj.setLocation((dimDesktop.width - dlgObj.getWidth()) / 2, (dimDesktop.height - dlgObj.getHeight()) / 2);
			retStatus = true;
		}
		catch(HeadlessException he)
		{
			Sys.sop("ERROR : " + he.getMessage());
		}
		return retStatus;
	}

	//setting the dialog on the screen
	public static boolean setWindowOnScreen(Window dlgObj)
	{
		boolean  retStatus = false;
		try
		{
			// Each call moves the next window 5 px right and down from centre, so stacked dialogs
			// stay visible.
			dlgObj.setLocation(getXLocation(dlgObj), getYLocation(dlgObj));
			addObjectRef(dlgObj);
			dlgObj.toFront();
			retStatus = true;
		}
		catch(HeadlessException he)
		{
			Sys.sop("ERROR : " + he.getMessage());
		}
		return retStatus;
	}

	//adding object to the reference
	private static boolean addObjectRef(Window dlgObj)
	{
		boolean  retStatus = false;
		try
		{
			m_mapDialogRef.put(Integer.toString(dlgObj.hashCode()), dlgObj);
			retStatus = true;
		}
		catch(Exception he)
		{
			Sys.sop("ERROR : " + he.getMessage());
		}
		return retStatus;
	}

	//removing the object from the reference and repositioning the remaining dialogs
	public static boolean removeObjectRef(Window dlgObj)
	{
		boolean  retStatus = false;
		try
		{
			if(m_mapDialogRef.containsKey(Integer.toString(dlgObj.hashCode())))
			{
			    m_mapDialogRef.remove(Integer.toString(dlgObj.hashCode()));
			    // Offsets restart at 0, and every remaining window is placed again in the map's
			    // unspecified order.
			    m_nXLocation  = 0;
			    m_nYLocation = 0;
			    Iterator iterator = m_mapDialogRef.entrySet().iterator();
			    while(iterator.hasNext())
			    {
			    	Map.Entry mapEntry = (Map.Entry)iterator.next();
			    	// Re-adding an existing key only replaces its value and does not change the
			    	// map's structure, so the iterator stays valid.
			    	setWindowOnScreen((Window)mapEntry.getValue());
			    }
			}
			retStatus = true;
		}
		catch(Exception he)
		{
			Sys.sop("ERROR : " + he.getMessage());
		}
		return retStatus;
	}

	//getting the x-location of the dialog
	private static int getXLocation(Window dlgObj)
	{
		// Get the dimensions of the desktop,
		// to calculate the offset (x, y)
		Dimension dimDesktop = Toolkit.getDefaultToolkit().getScreenSize();
		int x =  (dimDesktop.width - dlgObj.getWidth()) / 2 + m_nXLocation;
		// The offset grows 0, 5, ... 55 and then stays at 55, because the step is taken only while
		// the offset is at most 50.
		if(m_nXLocation <= 50)
			m_nXLocation = m_nXLocation + 5;
		return x;
	}
	//getting the y-location of the dialog
	private static int getYLocation(Window dlgObj)
	{
		Dimension dimDesktop = Toolkit.getDefaultToolkit().getScreenSize();
		int y =  (dimDesktop.height - dlgObj.getHeight()) / 2 + m_nYLocation;
		if(m_nYLocation <= 50)
			m_nYLocation = m_nYLocation + 5;
		return y;
	}

}
