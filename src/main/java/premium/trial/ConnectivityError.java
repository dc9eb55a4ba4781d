/*
 * Trial error that reports the CONNECT_TO_INTERNET error type.
 */
package premium.trial;

public class ConnectivityError extends TrialError {

    @Override
    public TrialErrorType getErrorType() {
        return TrialErrorType.CONNECT_TO_INTERNET;
    }
}
