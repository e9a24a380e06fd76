/*
 * Wraps one ViewModelFactory reference that never changes after construction.
 */
package app.di;

public final class ViewModelFactoryRef {
    public final ViewModelFactory component;

    public ViewModelFactoryRef(ViewModelFactory componentFactory) {
        this.component = componentFactory;
    }
}
