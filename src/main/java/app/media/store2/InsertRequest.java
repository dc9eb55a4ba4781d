/*
 * Describes a new media entry: the collection uri to insert at, plus an optional name, MIME type,
 * relative path and pending flag, all public and set directly.
 */
package app.media.store2;

import android.net.Uri;

import java.util.Optional;

public class InsertRequest {
    public final Uri insertAtUri;
    public String name;
    /**
     * Defaults to false, so an inserted entry is not marked pending unless requested.
     */
    public boolean pending = false;
    public String data;
    public String relativePath;
    public String mimeType;

    public InsertRequest(Uri insertAtUri) {
        this.insertAtUri = insertAtUri;
    }

    public Optional<String> getName() {
        // Empty when name is null.
        return Optional.ofNullable(name);
    }

    /** Same as getName. */
    public Optional<String> resolveDisplayName() {
        return getName();
    }

    @Override
    public String toString() {
        return "InsertMediaRequest{" +
                "insertAtUri=" + insertAtUri +
                ", name='" + name + '\'' +
                ", pending=" + pending +
                ", data='" + data + '\'' +
                ", relativePath='" + relativePath + '\'' +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }
}
