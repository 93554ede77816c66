/*
 * Defines a log search exchanged as a Boundary. One side fills criteria such as a time window,
 * line count, priority, activities, details, origin, destination and their types. The reply
 * carries the matching log blocks, a completion marker and a found count. Each accessor maps to
 * one key constant declared here. Apart from the two Vectors (log blocks and activities), every
 * value is a string, so numbers and flags are passed as text.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

import java.util.Vector;

public interface ESSLogSearch extends Boundary
{
  /* Criterias */
  public final static String START_TIME           = "starttime";
  /**
   * Criteria keys. LOG_PRIORITY, LOG_ACTIVITY, LOG_DETAILS, LOG_ORIGIN, LOG_DESTINATION,
   * DETAIL_TEXT and INDICATION use the same key text as ESSLog, so a search criterion and a log
   * attribute of the same kind share an attribute name.
   */
  public final static String STOP_TIME            = "stoptime";
  public final static String NUMBER_OF_LINES      = "numberoflines";
  public final static String LOG_PRIORITY         = "logpriority";       
  public final static String LOG_ACTIVITY         = "logactivity";       
  public final static String LOG_DETAILS          = "logdetails";
  public final static String LOG_ORIGIN           = "logorigin";
  public final static String LOG_ORIGIN_TYPE      = "logorigintype";
  public final static String LOG_DESTINATION      = "logdestination";       
  public final static String LOG_DESTINATION_TYPE = "logdestinationtype";
  public final static String DETAIL_TEXT          = "detailtext";
  public final static String INDICATION           = "indication";
  
  /**
   * Result and message keys rather than criteria. TYPE and USER_ID are declared here as well.
   */
  public final static String LOG_BLOCKS           = "logblocks";
  public final static String TYPE                 = "type";
  public final static String USER_ID              = "userid";
  public final static String SEARCH_COMPLETE      = "searchcomplete";
  public final static String BLOCKS_FOUND         = "blocksfound";

  /**
   * The returned blocks form an untyped Vector; its element type is left to the code that fills
   * it.
   */
  public Vector getLogBlocks();
  public void setLogBlocks(Vector vLogBlocks);
  
  public String getStartTime();
  public void setStartTime(String strTime);
  
  public String getStopTime();
  public void setStopTime(String strTime);
  
  /**
   * The line count is passed as a string, so callers must parse it to use it as a number.
   */
  public String getNumberofLines();
  public void setNumberofLines(String strNumber);
  
  public String getLogPriority();
  public void setLogPriority(String strPriority);
  
  /**
   * Activities are a Vector here, allowing several at once, whereas ESSLog holds a single activity
   * string.
   */
  public Vector getLogActivity();
  public void setLogActivity(Vector vActivity);

  public String getLogDetails();
  public void setLogDetails(String strDetails);
  
  public String getLogOrigin();
  public void setLogOrigin(String strOrigin);
  
  public String getLogOriginType();
  public void setLogOriginType(String strOrigin);
  
  public String getLogDestination();
  public void setLogDestination(String strDest);

  public String getLogDestinationType();
  public void setLogDestinationType(String strDest);

  public void setDetailText(String strText);
  public String getDetailText();
  
  public void setIndication(String strType);
  public String getIndication();

  /**
   * The completion marker and the found count are both strings, so their values are compared or
   * parsed as text.
   */
  public void setSearchComplete(String strSearchComplete);
  public String getSearchComplete();
  
  public String getBlocksFound();
  public void setBlocksFound(String strBlocksFound);
}
