package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The view-model component Hilt's factory asks for; the app has no Hilt view models, so its map is
 * empty.
 */
public final class ViewModelComponentImpl extends FragmentComponent implements ViewModelComponent {

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
    }

    /** Builds a view-model component; the saved state handle is not needed by any view model. */
    public static final class Builder implements ViewModelComponentBuilder {

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            return new ViewModelComponentImpl();
        }
    }
}
