package app.cache;

import rt.ValueHolder;

/**
 * A disk cache factory that stores its cache in the context's internal cache directory.
 */
public final class InternalDiskCacheFactory extends DiskCacheFactory {

    /**
     * Adds nothing; the directory comes from config as in DiskCacheFactory.
     */
    public InternalDiskCacheFactory(ValueHolder config) {
        super(config);
    }

}
