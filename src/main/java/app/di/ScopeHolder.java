/*
 * Wraps the ProviderSwitch passed in; ProviderSwitch case 10 creates it.
 */
package app.di;

public final class ScopeHolder {
    public final ProviderSwitch component;

    public ScopeHolder(ProviderSwitch providerSwitch) {
        this.component = providerSwitch;
    }
}
