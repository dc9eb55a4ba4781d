/*
 * Trial error that reports the TRY_AGAIN_LOADING error type.
 */
package premium.trial;

public class TryAgainError extends TrialError {

    @Override
    public TrialErrorType getErrorType() {
        return TrialErrorType.TRY_AGAIN_LOADING;
    }
}
