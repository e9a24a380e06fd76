/*
 * Returns a new RetainedLifecycleImpl from every get() call, without caching.
 */
package app.di;

public final class ObjectProvider implements dagger.internal.Provider {

    @Override
    public Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
