/*
 * Holds the ProviderSwitch it is constructed with in the public dependency field, nothing more.
 */
package app.di;

public final class DependencyHolderThree {
    public final ProviderSwitch dependency;

    public DependencyHolderThree(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }
}
