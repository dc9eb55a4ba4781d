/*
 * Outcome of an update flow as returned by AppUpdateView.handleResult.
 */
package app.update;

public enum UpdateFlowResult {
    ACCEPTED,
    CANCELED_OR_DENIED,
    IN_APP_UPDATE_FAILED;

    UpdateFlowResult() {
    }
}
