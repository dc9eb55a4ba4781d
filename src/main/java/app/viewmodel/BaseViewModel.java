/*
 * Base view model with a single-event stream for VE events and a VS state LiveData that is left
 * unset here.
 */
package app.viewmodel;

import e.a.a.c.data.livedata.SingleEventLiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel<VS, VE> extends ViewModel {

  public final SingleEventLiveData<VE> events = new SingleEventLiveData<>();
  public MutableLiveData<VS> source;
}
