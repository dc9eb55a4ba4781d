/*
 * Builds an Android intent that opens an email app with recipients, subject, body and attachments
 * already filled in. It also serves as an intent result contract, whose createIntent delegates to
 * buildIntent. The action depends on how many attachments there are: none gives a mailto send-to
 * intent, one gives a single send, and more give a multiple send.
 */
package app.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.intent.contract.IntentResultContract;

import java.util.ArrayList;

public class EmailIntentBuilder extends IntentResultContract {

    public static final Uri MAILTO_URI = Uri.parse("mailto:");

    @Override
    public Intent createIntent(Context context, Object input) {
        // Input must be an EmailData, otherwise the cast throws ClassCastException.
        return buildIntent((EmailData) input);
    }

    public Intent buildIntent(EmailData emailData) {
        // The whole attachment list goes in as the stream extra first; the one-attachment branch
        // below replaces it with the single Uri.
        Intent intent = new Intent()
                .putExtra(Intent.EXTRA_EMAIL, emailData.to)
                .putExtra(Intent.EXTRA_CC, emailData.cc)
                .putExtra(Intent.EXTRA_BCC, emailData.bcc)
                .putExtra(Intent.EXTRA_SUBJECT, emailData.subject)
                .putExtra(Intent.EXTRA_TEXT, emailData.text)
                .putExtra(Intent.EXTRA_STREAM, emailData.attachments);

        // With no attachments, the mailto: data limits the chooser to email apps, and no MIME type
        // is set.
        if (emailData.attachments.isEmpty()) {
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(MAILTO_URI);
        } else {
            // Any attachment switches to a typed send with a wildcard type, because SENDTO with
            // mailto: data does not carry streams.
            intent.setType("*/*");
            if (emailData.attachments.size() == 1) {
                intent.setAction(Intent.ACTION_SEND);
                // Example: one attachment gives ACTION_SEND with that Uri as the stream; two give
                // ACTION_SEND_MULTIPLE with the list.
                intent.putExtra(Intent.EXTRA_STREAM, emailData.attachments.get(0));
            } else {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            }
        }
        return intent;
    }

    /**
     * Mutable message data; attachments is a final list, so callers add to it in place rather than
     * replacing it.
     */
    public static class EmailData {
        public final String[] cc = new String[0];
        public final String[] bcc = new String[0];
        public final ArrayList<Uri> attachments = new ArrayList<>();
        public String subject;
        public String text;
        public String[] to = new String[0];
    }
}
