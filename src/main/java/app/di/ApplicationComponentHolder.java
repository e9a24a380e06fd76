/*
 * Wraps the ProviderSwitch passed in, giving access to the graph objects that switch carries.
 */
package app.di;

public final class ApplicationComponentHolder {
    public final ProviderSwitch component;

    public ApplicationComponentHolder(ProviderSwitch providerSwitch) {
        this.component = providerSwitch;
    }
}
