package app.di;

/**
 * Only holds the ProviderSwitch for later dependency lookups.
 */
public final class DependencyHolderOne {
    public final ProviderSwitch dependency;

    public DependencyHolderOne(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }
}
