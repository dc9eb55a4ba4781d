/*
 * Immutable pair of a result code and an Intent, made parcelable by
 * MediaProjectionResponse$$Parcelable. For example, toString gives
 * MediaProjectionResponse{resultCode=5, intent=null}.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;

public class MediaProjectionResponse {

    public final int resultCode;
    public final Intent intent;

    public MediaProjectionResponse(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "MediaProjectionResponse{" +
                "resultCode=" + resultCode +
                ", intent=" + intent +
                '}';
    }
}
