/*
 * Filled once when the class loads, and every EventType not set below keeps 0.
 */
package messaging;

import com.quaranix.messenger.android.io.model.receive.EventType;

// Maps EventType ordinals to switch case indexes.
public abstract class EventTypeOrdinalMap {
    public static final int[] EVENT_TYPE_CASES;

    static {
        int[] cases = new int[EventType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught, that slot stays 0 and
        // class loading still succeeds.
        try {
            cases[EventType.BLOG_ARTICLE_PUBLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EventType.BADGE_COUNT_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        EVENT_TYPE_CASES = cases;
    }
}
