/*
 * Wraps the ProviderSwitch passed in; ProviderSwitch case 9 hands it to TimelineAdapterFactory.
 */
package app.di;

public final class ProviderHolder {
    public final ProviderSwitch component;

    public ProviderHolder(ProviderSwitch providerSwitch) {
        this.component = providerSwitch;
    }
}
