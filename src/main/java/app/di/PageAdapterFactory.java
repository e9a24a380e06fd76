package app.di;

/**
 * Builds the parts of a page list adapter from the scope it holds.
 */
public final class PageAdapterFactory {
    public final ScopeHolder scopeHolder;

    public PageAdapterFactory(ScopeHolder scopeHolder) {
        this.scopeHolder = scopeHolder;
    }
}
