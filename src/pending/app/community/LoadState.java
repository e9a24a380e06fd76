package app.community;

/**
 * Three shared singletons that are compared by identity; any new instance would never equal them.
 */
public final class LoadState extends BaseLoadState {
    public static final LoadState IDLE = new LoadState();
    public static final LoadState LOADING = new LoadState();
    public static final LoadState LOADED = new LoadState();
}
