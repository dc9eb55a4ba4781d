/*
 * Consumer that launches an intent from a fragment with a fixed request code, so the result
 * returns to that fragment's onActivityResult under that code.
 */
package app.intent;

import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

public final class ActivityStarter implements Consumer<Intent> {

    public final Fragment fragment;
    public final int requestCode;

    public ActivityStarter(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Intent intent) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
