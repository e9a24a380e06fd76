package app.compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import app.media.ComposeCalls;

/**
 * Compose runtime steps in the compiled form that the Java composables (EventCard) call: the composite key hash of the
 * current position, the invalid-applier failure, and a colour resource as Compose packs colours.
 */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void throwInvalidComposition() {
        ComposablesKt.invalidApplier();
    }

    public static long colorResource(int id, Composer composer) {
        return ComposeCalls.colorResource(id, composer);
    }
}
