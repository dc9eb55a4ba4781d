package app.editor.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import e.a.a.c.k.s;
import app.ralvotor.ShareRequest;

import java.util.List;

/**
 * Provides media items and editor tools, and maps them to navigation and share actions.
 */
public interface MediaSource {

    /**
     * Pairs the navigation action id with its argument bundle for a tool position.
     */
    Pair< Integer, Bundle > getDestination(int position, s item);

    List< s > addFromUri(final Uri uri);

    List< s > getAll();

    ShareRequest toShareRequest(s item);

    void remove(s item);

    List< s > loadFromIntent(Intent intent);

}
