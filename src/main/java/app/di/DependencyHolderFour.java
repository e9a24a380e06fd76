/*
 * Only stores the ProviderSwitch passed to its constructor in the dependency field.
 */
package app.di;

public final class DependencyHolderFour {
    public final ProviderSwitch dependency;

    public DependencyHolderFour(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }
}
