/*
 * Stores one ViewModelFactory, set in the constructor and final.
 */
package app.di;

public final class ViewModelFactoryHolder {
    public final ViewModelFactory component;

    public ViewModelFactoryHolder(ViewModelFactory componentFactory) {
        this.component = componentFactory;
    }
}
