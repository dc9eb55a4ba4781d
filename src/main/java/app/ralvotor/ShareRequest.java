/*
 * Pairs the media to share with the target operation. Guava's checkNotNull rejects a null for
 * either at construction with a NullPointerException carrying the given message.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import com.tools.screenshot.model.Media;

public final class ShareRequest {

  @NonNull
  public final Media media;
  @NonNull
  public final IntentShareTarget operation;

  public ShareRequest(@NonNull Media media, @NonNull IntentShareTarget operation) {
    com.google.common.base.Preconditions.checkNotNull(media, "Must provide media!");
    this.media = media;
    com.google.common.base.Preconditions.checkNotNull(operation, "Must provide operation!");
    this.operation = operation;
  }

  @NonNull
  @Override
  public String toString() {
    // Prints as Args{...}, not under the class name.
    return "Args{" +
        "media=" + media +
        ", operation=" + operation +
        '}';
  }
}
