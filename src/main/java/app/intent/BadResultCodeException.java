/*
 * Unchecked; thrown by getResult when the result code is not RESULT_OK.
 */
package app.intent;

public class BadResultCodeException extends RuntimeException {}
