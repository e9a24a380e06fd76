package app.cache;

import app.text.TextCallback;

import keys.CacheKey;

import java.io.File;

/**
 * Two ways to reach a stored file by key: fetch reports through a callback, and getFile returns
 * the File directly.
 */
public interface FileStore {
    void fetch(CacheKey attachment, TextCallback callback);

    File getFile(CacheKey attachment);
}
