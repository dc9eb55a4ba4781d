/*
 * Function that mediaFromIntent uses to build a Media from the intent's data Uri and the MediaType
 * passed to apply, marking its origin as EXTERNAL. Each call creates a new Media without querying
 * any store.
 */
package app.media.store;

import android.content.Intent;
import android.net.Uri;

import shared.app.core.media.MediaOrigin;
import app.model.MediaType;

import com.tools.screenshot.model.Media;

import java.util.function.Function;

import java.util.Objects;

public final class IntentToMedia implements Function {

  public final AbstractMediaSource owner;
  public final Intent intent;

  public IntentToMedia(AbstractMediaSource mediaStorage, Intent intent) {
    this.owner = mediaStorage;
    this.intent = intent;
  }

  @Override
  public final Object apply(Object mediaType) {
    AbstractMediaSource owner = this.owner;
    Intent intent = this.intent;
    Objects.requireNonNull(owner);
    Media media = new Media();

    media.setUri(intent.getData());
    media.setMediaType((MediaType) mediaType);
    media.setOwnership(MediaOrigin.EXTERNAL);

    return media;
  }
}
