package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.LogDetail;
import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.DestinationBlock;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.entity.ESSLogRelated;
import com.ralvenex.ess.log.entity.ESSLogSearch;
import com.ralvenex.ess.log.entity.LogOrigin;
import com.ralvenex.ess.log.factory.RequestFactory;
import com.ralvenex.ess.log.factory.ResponseFactory;
import com.ralvenex.ess.log.response.ESSLogSearchResponse;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.screenmanager.AbstractManager;
import com.ralvenex.messaging.util.Sys;

import java.util.Vector;

/**
 * This is an manager class that manages all the request send and response received
 * by Related window
 **/
public class EL_RelatedManager extends AbstractManager{
	private EL_RelatedDialog m_elrELRelatedDialog;
 	/**
 	 * Registration happens on creation; the dialog's close handler removes this manager again.
 	 */
 	public EL_RelatedManager(EL_RelatedDialog elrELRelatedDialog){
		this.m_elrELRelatedDialog=elrELRelatedDialog;
		EL_Global.getGlobalManager().addRelatedManagerRef(this);
 	}
 	public void init(){}


  /**
   * This method creates the request using request factory and sent it to the OutBox.
   * It also calls the createDialog method of super class which creates a dialog which tells
   * user that request has been sent
  **/
   public boolean submitRelatedRequest(Boundary objRelated){
        EL_TranslationHandler translator=EL_TranslationHandler.getInstance();
        try{
            ESSLogRelated related=(ESSLogRelated)objRelated;
            // Every request carries this manager's request id as page id, plus the global user id.
            related.setAttributeValue("pageid",getRequestId());
            related.setAttributeValue("userid",EL_Global.getGlobalUserId());
            IRequest req = RequestFactory.getInstance(ActivityConstants.ESS_LOG_RELATED,related);
            Sys.sop("Request: RELATED_ACTIVITIES: ---> "+req.getRequestString());
            // The processing dialog is created before sending. processResponse disposes it on
            // every path.
            createDialog(translator.getTranslatedText("MSG_PROCESSING_REQUEST"),m_elrELRelatedDialog);
            sendToOutbox(req);
            return true;
        }catch(Exception exp){
        	Sys.sop("ERROR: "+exp.getMessage());
            return false;
        }
    }

    /**
     *  This method receives the response and processes it. Before processing it calls the
     *  dispose() method of the super class which disposes the dialog.
    **/

    public void processResponse(IResponse response){
        String xmlResponse 		= response.getMessageString();
        String strResponseCode 		= response.getResponseCode();
        // A response for any activity other than 804 is not parsed. It only closes the processing
        // dialog and shows status 400.
        if (!(response.getActivityId().equalsIgnoreCase("804"))){
        	dispose();
			EL_Global.getGlobalManager().displayStatusDialog("400");
			return;
		}
		dispose();
        if(strResponseCode.equals("200")){
			// The 804 body is parsed as a search response of type 803, so related results use the
			// same ESSLogSearch format.
			IResponse searchResponse=ResponseFactory.getInstance(ActivityConstants.ESS_LOG_SEARCH,xmlResponse);
            ESSLogSearch objSearch	=(ESSLogSearch)((ESSLogSearchResponse)searchResponse).getEntityObject();
            Vector vctlog=objSearch.getLogBlocks();
            if(vctlog!=null)
                prepareBlocksForDataPopulation(vctlog);
            // Rows are appended from each response, but the table is only revalidated once
            // searchComplete is "1". A result can therefore span several responses.
            String searchComplete=objSearch.getSearchComplete();
            //if list is completed populate detailspanel with the table
            if(searchComplete.equalsIgnoreCase("1")){
				(m_elrELRelatedDialog.jtRelatedTable).revalidate();//	repaint table to show it
				(m_elrELRelatedDialog.jtRelatedTable).repaint();
				}
            return;
        }else{
			// Any code other than "200" goes to the status dialog and adds no rows.
			EL_Global.getGlobalManager().displayStatusDialog(strResponseCode+"");
            return ;
        }
    }

    /**
     * This method separates different blocks from log blocks and call the populate data
     * method on each block
     **/
    private void prepareBlocksForDataPopulation(Vector logBlocks){

        // Blocks are handled in order. A block that throws in populateData is logged and skipped,
        // and the rest are still added.
        int cursize=logBlocks.size();
        for (int icount=0;icount<cursize;icount++ ){
            ESSLog esslogObj=(ESSLog)logBlocks.get(icount);
            populateData(esslogObj);
        }
    }

    /**
     * This engine method extracts values from LogBlock object and assign it to diffrent data members of the table row object.
     * Then this row object is sent to table model for insertion
     **/

    private boolean populateData(ESSLog object){
        boolean success=false;
        try{
            EL_TranslationHandler translator=EL_TranslationHandler.getInstance();
            String strTempTime="";
            LogDetail logRowObj=new LogDetail();

            LogOrigin logOriginObj=object.getLogOrigin();

            // A missing origin or origin time gives an empty time string.
            if((logOriginObj!=null)&&(logOriginObj.getTime()!=null)){
                strTempTime=logOriginObj.getTime();
            }
            logRowObj.setTime(strTempTime);

            logRowObj.setStatus(EL_DataManager.getIndication(object.getIndication().toString()));
            String activityKey=object.getLogActivity().toString();
            logRowObj.setActivity(translator.getTranslatedText(activityKey));
            // A null message type, detail text or priority becomes a default text or an empty
            // string. A null indication, activity or log id throws and drops the row.
            if(object.getMessageType()==null){
                logRowObj.setMessageType(translator.getTranslatedText("TEXT_DEFAULT_TYPE"));
            }else{
                logRowObj.setMessageType(object.getMessageType());
            }
			if(object.getDetailText()==null)
				logRowObj.setDetails("");
			else
            	logRowObj.setDetails(object.getDetailText().toString());

			logRowObj.setLogDetailInfo(object.getFormattedHtmlString());
			logRowObj.setOrigin(EL_DataManager.getLastOrigin(logOriginObj));

            Vector vctLogDestination=object.getLogDestination();
            String strTempDest="";
           	int cursize=(vctLogDestination==null) ? 0 : vctLogDestination.size();
            if((vctLogDestination!=null)&&(cursize>0)){
               // Only the last destination block is shown in the row.
               DestinationBlock obj = (DestinationBlock)vctLogDestination.get((vctLogDestination.size()-1));
               strTempDest=EL_DataManager.getLastDestination(obj);
            }
			logRowObj.setDestination(strTempDest);

			if(object.getLogPriority()==null)
				logRowObj.setPriority("");
			else
				logRowObj.setPriority(EL_DataManager.getTranslatedValue(object.getLogPriority().toString()));

			// The log id is stored as the row's hidden value.
			logRowObj.setHiddenValue(object.getLogId().toString());
            m_elrELRelatedDialog.insertRelatedLogInTable(logRowObj);
            success=true;
        }catch(Exception exp){
            success=false;
        	Sys.sop("ERROR: "+exp.getMessage());
        }
        return success;
    }


}
