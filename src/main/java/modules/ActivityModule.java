package modules;

/**
 * The fragment component's module object (the search adapters' module): it holds no state, the
 * component only keeps it and checks it is there before building the adapters.
 */
public final class ActivityModule {
}
