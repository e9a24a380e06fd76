package app.di;

/**
 * Holds the ViewModelFactory only; it has no behaviour of its own.
 */
public final class ModuleHolder {
    public final ViewModelFactory component;

    public ModuleHolder(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }
}
