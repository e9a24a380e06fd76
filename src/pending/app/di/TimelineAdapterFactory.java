package app.di;

/**
 * The timeline adapter's factory that TimelineFragment gets injected, written from its one reader
 * (TimelineComponentFactory, the fragment's adapter supplier): it only carries the provider holder
 * whose component supplies the adapter's parts.
 */
public final class TimelineAdapterFactory {
    public final ProviderHolder holder;

    public TimelineAdapterFactory(ProviderHolder holder) {
        this.holder = holder;
    }
}
