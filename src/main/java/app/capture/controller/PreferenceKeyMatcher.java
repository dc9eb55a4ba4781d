/*
 * Guava predicate that matches a RecordingToolBase whose preference key equals the held key; a
 * null tool fails at requireNonNull.
 */
package app.capture.controller;

import com.google.common.base.Predicate;

import app.screenrecorder.tools.RecordingToolBase;

import java.util.Objects;

public final class PreferenceKeyMatcher implements Predicate {
    public final String key;

    @Override
    public final boolean apply(Object o) {
        String key = this.key;
        RecordingToolBase tool = (RecordingToolBase) o;
        Objects.requireNonNull(tool);
        return tool.getPreferenceKey().equals(key);
    }

    public PreferenceKeyMatcher(String key){
        this.key = key;
    }
}
