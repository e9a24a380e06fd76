package app.di;

/**
 * The chat activity's channel scroller factory (activity component binding 5): holds the
 * ViewModelFactory, whose components build the scroller's dependencies.
 */
public final class ChannelScrollerFactory {
    public final ViewModelFactory provider;

    public ChannelScrollerFactory(ViewModelFactory viewModelFactory) {
        this.provider = viewModelFactory;
    }
}
