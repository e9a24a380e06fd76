package app.compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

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

    /**
     * Compose's LazyColumn in its compiled form before the overscroll parameter came: the same arguments and default
     * mask, the overscroll effect at its default.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, null, content, composer, changed, defaults | 0x100);
    }

    public static long colorResource(int id, Composer composer) {
        return ComposeCalls.colorResource(id, composer);
    }
}
