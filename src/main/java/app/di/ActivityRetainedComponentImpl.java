/*
 * Backs the activity-retained scope on top of the app component by handing out activity component
 * builders and one retained lifecycle object. A caller gets a builder from
 * activityComponentBuilder(), sets the activity, then calls build(). build() creates a
 * ViewModelComponentImpl2 wired to the app component, this component and that activity.
 */
package app.di;

public final class ActivityRetainedComponentImpl
        implements
                dagger.hilt.android.components.ActivityRetainedComponent,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                dagger.hilt.internal.GeneratedComponent {

    public final AppComponentImpl singletonComponent;
    /**
     * Captured so the anonymous builder below can pass this component on, since this inside the
     * builder would mean the builder itself.
     */
    public final ActivityRetainedComponentImpl self = this;

    public final dagger.internal.Provider object;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck makes get() create the RetainedLifecycleImpl once and return that same
        // object on every later call, so the cast in getActivityRetainedLifecycle always sees one
        // instance.
        this.object = dagger.internal.DoubleCheck.provider(new ObjectProvider());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Throws IllegalStateException if activity(...) was never called, so activity must
                // be set before build.
                dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
                return new ViewModelComponentImpl2(singletonComponent, self, activity);
            }
        };
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) object.get();
    }
}
