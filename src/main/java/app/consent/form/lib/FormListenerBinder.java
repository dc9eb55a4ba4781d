/*
 * Consumer that attaches a fixed ConsentFormListener to a form state by assigning it to the
 * state's listener field.
 */
package app.consent.form.lib;

import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentFormRepository;

import app.consent.library.form.ConsentFormListener;

import java.util.function.Consumer;

public final class FormListenerBinder
        implements Consumer<ConsentLibConsentFormRepository.FormState> {

    public final ConsentFormListener listener;

    public FormListenerBinder(ConsentFormListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(ConsentLibConsentFormRepository.FormState formState) {
        // Replaces any listener already on the state. The same listener can be bound to several
        // states.
        formState.listener = listener;
    }
}
