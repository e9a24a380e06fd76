package app.graphics;

import app.media.ComposeModifiers;

/**
 * A colour as Compose packs it, boxed for the Java composables that keep colours in pairs and lists (EventCard's
 * button colours), which cannot hold Compose's value class.
 */
public final class ComposeColor {
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    /** The packed colour [color] with its alpha replaced by [alpha]. */
    public static long withAlpha(long color, float alpha) {
        return ComposeModifiers.withAlpha(color, alpha);
    }
}
