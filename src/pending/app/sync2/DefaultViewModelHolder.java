package app.sync2;

import app.media.ShareMediaHelpers;

/**
 * Shared singleton subclass of ShareMediaHelpers.
 */
public final class DefaultViewModelHolder extends ShareMediaHelpers {

    public static final DefaultViewModelHolder INSTANCE = new DefaultViewModelHolder();

}
