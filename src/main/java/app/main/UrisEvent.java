/*
 * Event carrying a list of media Uris, tagged with a fixed code for Event.
 */
package app.main;

import android.net.Uri;

import app.mvi.Event;

import java.util.List;

public class UrisEvent extends Event {

  public final List<Uri> uris;

  public UrisEvent(List<Uri> uris2) {
    super(101);
    uris = uris2;
  }
}
