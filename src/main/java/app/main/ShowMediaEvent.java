/*
 * Event carrying one media Uri to show, which UriEventHandler hands to the view's showUri; the
 * constructor passes a fixed code to Event.
 */
package app.main;

import android.net.Uri;

import app.mvi.Event;
import app.text.StringBuilderFactory;

public class ShowMediaEvent extends Event {

  public final Uri uri;

  public ShowMediaEvent(Uri uri2) {
    super(102);
    uri = uri2;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.newBuilder("OpenSliderScreenEvent{uri=").append(uri).append("} ")
        .append(super.toString()).toString();
  }
}
