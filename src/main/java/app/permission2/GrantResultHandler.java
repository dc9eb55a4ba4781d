/*
 * Last step of a single-permission result: applied to the requestor's host, it builds a
 * SinglePermissionGrantResult through the request's contract from the launcher's Boolean and the
 * host's activity, then hands it to the request's callback. RequestorCallback and
 * PermissionResultHandler create and run it only when a pending request and a host both exist.
 */
package app.permission2;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltaza.android.wheelie.mayI.AbstractSinglePermissionRequestor;

import app.lifecycle.owner.HostActivity;

public final class GrantResultHandler
        implements java.util.function.Consumer {

    public final AbstractSinglePermissionRequestor.RequestCallback requestor;
    public final Boolean rationaleShown;

    public GrantResultHandler(AbstractSinglePermissionRequestor.RequestCallback requestCallback, Boolean rationaleShown) {
        this.requestor = requestCallback;
        this.rationaleShown = rationaleShown;
    }

    @Override
    public final void accept(Object obj) {
        AbstractSinglePermissionRequestor.RequestCallback requestCallback = requestor;
        Boolean bool = rationaleShown;
        AppCompatActivity activity = ((HostActivity) obj).getActivity();
        // bool unboxes to a boolean parameter, so a null launcher result throws
        // NullPointerException here before the callback runs.
        SinglePermissionGrantResult result = requestCallback.contract.createResult(bool, activity);
        requestCallback.callback.onResult(result);
    }
}
