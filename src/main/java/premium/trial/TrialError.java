/*
 * Base runtime exception for trial failures; subclasses name their TrialErrorType.
 */
package premium.trial;

public abstract class TrialError extends RuntimeException {

    public abstract TrialErrorType getErrorType();

}
