package com.ralvenex.messaging.constants;

/**
 * Following constants represent standard messaging status
 */
public interface StatusConstants {
    /**
     * These first six values match the HTTP status codes of the same meaning.
     */
    public final static int RESPONSE_OK =  200; //request is processed successfully
    public final static int BAD_REQUEST = 400; // bad request sent from the client. does not understand the protocol
    public final static int FORBIDDEN = 403; //request for a resource is declined due to authorization.
    public final static int RESOURCE_NOT_FOUND = 404; // requested resource not found
    public final static int NOT_IMPLEMENTED = 501;   //requested functionality not implemented in the server
    public final static int SERVICE_UNAVAILABLE = 503; // service is unavailable.
    //following are for internal client handling
    public final static int REQUEST_TIMED_OUT = 405; // time out on request ( including when the Interrupted exception occurs)
    /**
     * 405 to 407 stand for client-side conditions here, not the HTTP statuses sharing those
     * numbers, so check where a code came from before reading it.
     */
    public final static int NETWORK_ERROR = 406; // Network error
    public final static int BAD_RESPONSE = 407; // Bad/Incomplete Response from server in communication

}
