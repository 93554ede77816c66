package com.ralvenex.messaging.exception;

/**
 * Version mismatch exception between the client-server JVM
 */

public class JVMVersionException  extends Exception {
      /**
       * Only the message is kept; no cause is attached.
       */
      public JVMVersionException(String message) {
          super(message);
      }
  }
