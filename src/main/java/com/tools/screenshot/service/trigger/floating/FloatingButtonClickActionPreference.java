/*
 * Reads the tap action from the default shared preferences by matching the stored string against
 * each ActionOption's code.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.floating.ui.ActionOption;

/**
 * What a tap on the floating button does, stored as the option's code under
 * "pref_floating_btn_click_action"; the menu (ASK_ME) when nothing is stored.
 */
public final class FloatingButtonClickActionPreference {

    public static final String KEY = "pref_floating_btn_click_action";

    private FloatingButtonClickActionPreference() {
    }

    public static ActionOption getSelectedClickAction(Context context) {
        // With nothing stored, the default "0" is matched; a string matching no code falls through
        // to ASK_ME.
        String code = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, "0");
        for (ActionOption option : ActionOption.values()) {
            // Codes are compared as text, so a stored "07" would not match code 7.
            if (String.valueOf(option.code).equals(code)) {
                return option;
            }
        }
        return ActionOption.ASK_ME;
    }
}
