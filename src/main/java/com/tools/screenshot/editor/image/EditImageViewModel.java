/*
 * View model for the image editor that holds a context, a MediaStorage and a set of copied image
 * URIs. When it is cleared it passes a list copy of that set to deleteFiles, then logs the set.
 */
package com.tools.screenshot.editor.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.lifecycle2.ObservableViewModel;
import app.media.store.MediaStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import timber.log.Timber;

public class EditImageViewModel extends ObservableViewModel {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final MediaStorage fileRepository;
    /**
     * A HashSet, so a URI added twice is kept once and deleted once; nothing in this class adds to
     * it.
     */
    public final Collection<Uri> copiedImages = new HashSet<>();

    public EditImageViewModel(Context context, MediaStorage fileRepository) {
        this.context = context;
        this.fileRepository = fileRepository;
    }

    @Override
    public void onCleared() {
        // Passes a fresh ArrayList, so deleteFiles gets a list and does not hold the set itself.
        fileRepository.deleteFiles(new ArrayList<>(copiedImages));
        Timber.d("Deleted copiedImages=%s", copiedImages);
    }

}
