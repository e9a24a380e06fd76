package app.di;

/**
 * The chat activity's messages adapter factory (activity component binding 4): holds the
 * ViewModelFactory, whose components build the adapter's dependencies.
 */
public final class MessagesAdapterFactory {
    public final ViewModelFactory provider;

    public MessagesAdapterFactory(ViewModelFactory viewModelFactory) {
        this.provider = viewModelFactory;
    }
}
