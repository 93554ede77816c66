package com.ralvenex.messaging.exception;

/**
 * Exception occurred due to network issues.
 */

public class NetworkException  extends Exception{

      /**
       * Only the message is kept; no cause is attached.
       */
      public NetworkException(String message) {
          super(message);
      }
  }
