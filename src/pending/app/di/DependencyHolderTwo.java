package app.di;

/**
 * Only holds the ProviderSwitch for later dependency lookups.
 */
public final class DependencyHolderTwo {
    public final ProviderSwitch dependency;

    public DependencyHolderTwo(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }
}
