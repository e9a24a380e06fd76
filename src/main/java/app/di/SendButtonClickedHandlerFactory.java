package app.di;

/**
 * The chat activity's send button handler factory (activity component binding 7): holds the
 * ViewModelFactory, whose components build the handler's dependencies.
 */
public final class SendButtonClickedHandlerFactory {
    public final ViewModelFactory provider;

    public SendButtonClickedHandlerFactory(ViewModelFactory viewModelFactory) {
        this.provider = viewModelFactory;
    }
}
