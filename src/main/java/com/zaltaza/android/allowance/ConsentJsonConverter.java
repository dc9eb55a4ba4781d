/*
 * Converts a Consent to and from a JSON object with a required "state" field and an optional
 * "personalization" field. Both fields hold the enum constants' names. toJson leaves out a null
 * personalization, and fromJson sets it only when the field is present, so such a consent converts
 * back to itself.
 */
package com.zaltaza.android.allowance;

import org.json.JSONException;
import org.json.JSONObject;

import app.consent.library.form.Consent;
import app.consent.library.form.ConsentState;
import app.consent.library.form.PersonalizationType;

/**
 * Writes a consent as JSON text and reads it back.
 */
public class ConsentJsonConverter {

    /** Reads a consent from JSON text. */
    public <T> T fromJson(String json, Class<T> type) {
        try {
            JSONObject object = new JSONObject(json);
            // A missing "state" raises a JSONException and is rethrown below; an unknown name
            // fails in valueOf with an IllegalArgumentException.
            Consent consent = new Consent(ConsentState.valueOf(object.getString("state")));
            if (object.has("personalization")) {
                consent.personalization = PersonalizationType.valueOf(object.getString("personalization"));
            }
            // type has to be Consent or one of its supertypes; any other type throws
            // ClassCastException.
            return type.cast(consent);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Writes a consent as JSON text. */
    public String toJson(Object value) {
        // Only a Consent is accepted; any other value throws ClassCastException.
        Consent consent = (Consent) value;
        try {
            // For example, OBTAINED with PA is written as
            // {"state":"OBTAINED","personalization":"PA"}.
            JSONObject object = new JSONObject().put("state", consent.state.name());
            if (consent.personalization != null) {
                object.put("personalization", consent.personalization.name());
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
