/*
 * A read-only ListModel over a caller-supplied Vector. Listeners are not kept, so later changes to
 * that Vector raise no list events.
 */
package com.ralvenex.ess.log;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class EL_JLModel implements ListModel 
{
  
  private Vector m_vPriority;  
  
  public EL_JLModel(Vector vPriority)
  {
      // The Vector is held by reference, not copied, so the caller and this model share it.
      m_vPriority = vPriority;
   }
   
   public void addListDataListener(ListDataListener ldl)
   {
  }

   public void removeListDataListener(ListDataListener ldl)
   {
   }
  public Object getElementAt(int index)
  {
    return m_vPriority.get(index);
  }
  
  public int getSize()
  {
    return m_vPriority.size();
  }
   
}
