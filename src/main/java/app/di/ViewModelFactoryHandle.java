/*
 * Keeps a single ViewModelFactory reference, fixed when constructed.
 */
package app.di;

public final class ViewModelFactoryHandle {
    public final ViewModelFactory component;

    public ViewModelFactoryHandle(ViewModelFactory componentFactory) {
        this.component = componentFactory;
    }
}
