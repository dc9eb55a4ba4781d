/*
 * Unchecked exception with no message or cause.
 */
package app.merge.bitmap;

public class MergeRuntimeException extends RuntimeException {

    public MergeRuntimeException() {
    }

}
