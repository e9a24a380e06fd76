package app.cache;

import java.util.ArrayDeque;

import util.CharUtil;

/**
 * Wraps a single raw ArrayDeque. The constructor code only changes the requested starting
 * capacity: 0 for code 1, the default for any other value.
 */
public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int i) {
        switch (i) {
            case 1:
                char[] chars = CharUtil.CHARS;
                this.pool = new ArrayDeque(0);
                return;
            default:
                this.pool = new ArrayDeque();
                return;
        }
    }
}
