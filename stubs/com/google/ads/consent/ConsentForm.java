package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's ConsentForm. The SDK's form is a page from its server; here it is a plain
 * dialog listing the options the builder was given. A loaded form shows once: picking an option closes it
 * with that status, cancelling closes it with the status stored so far. The form stores nothing; the
 * app stores the answer from the closed callback.
 */
public class ConsentForm {

    private final Context context;
    private final ConsentFormListener listener;
    private final List<ConsentStatus> options;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.options = builder.options;
    }

    /** Nothing to fetch here: the form is ready on the main thread's next turn. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onConsentFormLoaded();
        });
    }

    public void show() {
        if (!loaded) {
            listener.onConsentFormError("Consent form is not ready to be displayed.");
            return;
        }
        loaded = false;
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i) == ConsentStatus.PERSONALIZED ? "Personalised ads" : "Non-personalised ads";
        }
        // userPrefersAdFree is always false in this stub, which has no ad-free option; the SDK
        // reports true when the user picks its ad-free choice.
        new AlertDialog.Builder(context)
                .setTitle("Ads consent")
                .setItems(labels, (dialog, which) -> listener.onConsentFormClosed(options.get(which), false))
                .setOnCancelListener(dialog -> listener.onConsentFormClosed(
                        ConsentInformation.getInstance(context).getConsentStatus(), false))
                .show();
    }

    /** Stand-in for ConsentForm.Builder. */
    public static class Builder {

        private final Context context;
        private final List<ConsentStatus> options = new ArrayList<>();
        private ConsentFormListener listener;

        /**
         * privacyUrl is ignored in this stub, while the SDK's form shows a link to that policy
         * page.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
