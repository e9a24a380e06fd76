package app.di;

/**
 * Activity-retained Hilt component; it outlives configuration changes and is the parent of each
 * view-model component.
 */
public final class ActivityRetainedComponentImpl
        implements
                pn.a_2,
                dagger.hilt.android.internal.managers.a_2,
                dagger.hilt.android.internal.managers.f_2,
                un.a_2 {

    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;

    public final sp.a_2 object;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // vn.a_2.a wraps the provider once at construction, so its creation policy applies to
        // every later get().
        this.object = vn.a_2.a(new ObjectProvider());
    }
}
