package app.di;

/**
 * The timeline adapter's assisted factory (the fragment component's binding 9). Its create
 * method is inlined in its one reader, TimelineComponentFactory, which reaches the component's
 * providers through holder.
 */
public final class TimelineAdapterFactory {
    public final ProviderHolder holder;

    public TimelineAdapterFactory(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }
}
