/*
 * Holds one ViewModelFactory, assigned at construction and never reassigned.
 */
package app.di;

public final class ViewModelFactoryBox {
    public final ViewModelFactory component;

    public ViewModelFactoryBox(ViewModelFactory componentFactory) {
        this.component = componentFactory;
    }
}
