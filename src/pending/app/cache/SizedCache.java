package app.cache;

import app.text.TransformValue;

import app.text.TextTransformer;

import java.util.ArrayDeque;

import keys.CacheKey;

import models.PooledKey;

import shared.DataWrapper;

import util.BoundedCache;

/**
 * BoundedCache with two modes, set by which constructor runs. Kind 0 takes a caller's size limit,
 * weighs entries by TransformValue size and releases evicted values through its owner. Kind 1 has
 * a fixed limit of 500 and counts every entry as 1, so it holds up to 500 entries. It hands each
 * evicted PooledKey back to the shared key pool.
 */
public final class SizedCache extends BoundedCache {

    public final int kind;

    /**
     * Kind 0 starts with owner null, and evicted values are released only once it is set.
     */
    public Object owner;

    public SizedCache(long size) {
        super(size);
        kind = 0;
    }

    public SizedCache(DataWrapper owner) {
        super(500L);
        kind = 1;
        this.owner = owner;
    }

    @Override
    public final int getItemSize(Object obj) {
        switch (kind) {
            case 0:
                TransformValue attachment = (TransformValue) obj;
                // A null value still counts as size 1, so no entry is weighed as zero.
                return attachment != null ? attachment.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CacheKey attachment = (CacheKey) obj;
                TransformValue transformedAttachment = (TransformValue) obj2;
                CallbackWrapper callback = (CallbackWrapper) owner;
                // Release is skipped when either the owner or the evicted value is null.
                if (callback != null && transformedAttachment != null) {
                    ((TextTransformer) callback).releaser.release(transformedAttachment, true);
                }
                break;
            default:
                final PooledKey unit = (PooledKey) obj;
                // getClass throws NullPointerException for a null key, so null is never offered to
                // the pool.
                unit.getClass();
                ArrayDeque arrayDeque = PooledKey.POOL;
                // The pool is a shared static deque, so offers are made under its own lock.
                synchronized (arrayDeque) {
                    arrayDeque.offer(unit);
                }
        }
    }

}
