package app.di;

/**
 * Activity-retained Hilt component; it outlives configuration changes and is the parent of each
 * view-model component.
 */
public final class ActivityRetainedComponentImpl
        implements
                dagger.hilt.android.components.ActivityRetainedComponent,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                dagger.hilt.internal.GeneratedComponent {

    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;

    public final dagger.internal.Provider object;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // vn.a_2.a wraps the provider once at construction, so its creation policy applies to
        // every later get().
        this.object = dagger.internal.DoubleCheck.provider(new ObjectProvider());
    }
}
