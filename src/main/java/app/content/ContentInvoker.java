package app.content;

import androidx.compose.runtime.Composer;

import app.media.ComposeUpdater;
import kotlin.jvm.functions.Function3;

/**
 * A layout node's content step as the Java composables (EventCard) call it: its modifier materializer runs with the
 * node's updater, then the node's content group opens under [key] (Compose's own, [ComposeUpdater]).
 */
public final class ContentInvoker {
    private ContentInvoker() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invokeContent(int changed, Function3 content, Object updater, Composer composer, int key) {
        ComposeUpdater.materialize(changed, content, composer, key);
    }
}
