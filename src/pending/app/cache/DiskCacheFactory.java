/*
 * Builds a SizedDiskCache in the context's cache directory, or in a named subfolder of it, capped
 * at a fixed byte size. build returns null instead of throwing when no directory can be obtained
 * or created.
 */
package app.cache;

import android.content.Context;

import app.retrofit.rx.TypedHolder;

import com.google.android.gms.internal.measurement.j3_2;

import diskcache.SizedDiskCache;

import rt.ValueHolder;

import java.io.File;

public abstract class DiskCacheFactory {

    /**
     * primary must be a Context; secondary is an optional subfolder name, and null means the cache
     * directory itself.
     */
    public final ValueHolder config;

    /**
     * 250 MB of cache.
     */
    public final long maxSize = 250 * 1024 * 1024;

    public DiskCacheFactory(ValueHolder config) {
        this.config = config;
    }

    public final SizedDiskCache build() {
        File cacheDirectory = getCacheDirectory();
        if (cacheDirectory == null) {
            return null;
        }

        // If the path exists as a plain file, isDirectory is false and mkdirs fails, so build
        // returns null.
        if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
            return null;
        }

        SizedDiskCache cache = new SizedDiskCache();
        cache.keySource = new j3_2(12);
        cache.directory = cacheDirectory;
        cache.maxSize = maxSize;
        cache.locker = new TypedHolder(12, null);
        return cache;
    }

    private File getCacheDirectory() {
        File cacheDirectory = ((Context) config.primary).getCacheDir();
        if (cacheDirectory == null) {
            return null;
        }

        if ((String) config.secondary != null) {
            return new File(cacheDirectory, (String) config.secondary);
        }

        return cacheDirectory;
    }

}
