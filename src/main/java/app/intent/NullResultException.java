/*
 * Unchecked; thrown by getResult when the result intent is null.
 */
package app.intent;

public class NullResultException extends RuntimeException {
    public NullResultException(String message) {
      super(message);
    }
  }
