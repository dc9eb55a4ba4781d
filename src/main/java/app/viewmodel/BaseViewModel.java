package app.viewmodel;

import e.a.a.c.data.livedata.SingleEventLiveData;

import c.s.d0;
import c.s.s;

/**
 * VS types the source state; VE types the single-event stream events.
 */
public abstract class BaseViewModel<VS, VE> extends d0 {

  public final SingleEventLiveData<VE> events = new SingleEventLiveData<>();
  public s<VS> source;
}
