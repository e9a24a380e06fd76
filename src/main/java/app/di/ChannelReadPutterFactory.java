package app.di;

/**
 * The chat activity's read-state putter factory (activity component binding 6): holds the
 * ViewModelFactory, whose components build the putter's dependencies.
 */
public final class ChannelReadPutterFactory {
    public final ViewModelFactory provider;

    public ChannelReadPutterFactory(ViewModelFactory viewModelFactory) {
        this.provider = viewModelFactory;
    }
}
