package com.ralvenex.messaging.exception;

/**
 * generated during request timeout in messaging
 */

public class TimeOutException extends Exception {

      /**
       * Only the message is kept; no cause is attached.
       */
      public TimeOutException(String message) {
          super(message);
      }
  }
