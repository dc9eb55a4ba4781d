/*
 * Abstract component type exposing only Hilt's entry point for view-model factories. It has no
 * members of its own.
 */
package app.core;

public abstract class FragmentComponent implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
