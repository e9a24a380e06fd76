/*
 * Collects what one view-model component needs and then builds it. Callers set the two parent
 * fields directly, call savedStateHandle and viewModelLifecycle (each returns the builder, so the
 * calls chain), and call build last, once both have been set.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one ViewModelComponentImpl per view model. The activity component sets the two parent
 * components; Hilt's view-model factory hands in the saved-state handle and the lifecycle.
 */
public final class ViewModelFactoryBuilder implements ViewModelComponentBuilder {
    public AppComponentImpl singletonComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelFactoryBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws at once on a null handle, so the mistake shows up at this call and
        // not later in build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelFactoryBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each check throws an IllegalStateException if its setter was never called; the two
        // parent fields are not checked.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
