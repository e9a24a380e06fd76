/*
 * Holds one ViewModelFactory, given at construction and never replaced.
 */
package app.di;

public final class ViewModelFactoryWrapper {
    public final ViewModelFactory component;

    public ViewModelFactoryWrapper(ViewModelFactory componentFactory) {
        this.component = componentFactory;
    }
}
