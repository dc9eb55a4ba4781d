/*
 * Check that ValidatedLiveData applies before publishing merged state.
 */
package app.viewmodel;

public interface Validatable {
  boolean isValid();
}
