/*
 * Unchecked exception with no message or cause.
 */
package app.merge.bitmap;

public class MergeException extends RuntimeException {

    public MergeException() {
    }

}
