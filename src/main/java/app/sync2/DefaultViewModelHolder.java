package app.sync2;

/**
 * Shared singleton subclass of TokenRefreshResult.
 */
public final class DefaultViewModelHolder extends TokenRefreshResult {

    public static final DefaultViewModelHolder INSTANCE = new DefaultViewModelHolder();

}
