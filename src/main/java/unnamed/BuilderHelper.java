package unnamed;

import app.di.AppComponentImpl;
import app.di.SwitchingProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import androidx.compose.runtime.Composer;
import app.media.ComposeUpdater;
import kotlin.jvm.functions.Function2;

/**
 * The singleton component's scoped provider: one SwitchingProvider for the binding id, built once; and the layout node
 * steps that the Java composables (EventCard, the story audience overview's AppUtils.editorScreen) call under these
 * names, on Compose's own ([ComposeUpdater]).
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static Provider switchingProvider(AppComponentImpl component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }

    /** Stores a layout node's composite key hash [keyHash] on the node being built. */
    public static void reconcileNode(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeUpdater.setKeyHash(composer, value, setter);
    }

    /** The updater that a layout node's modifier materializer receives. */
    public static Object skippableUpdater(Composer composer, String name, Composer target) {
        return ComposeUpdater.skippableUpdater(target);
    }

    /** Closes groups in order: a node where the flag is true, else a replaceable group. */
    public static void endGroups(Composer composer, boolean... nodes) {
        ComposeUpdater.endGroups(composer, nodes);
    }

    /** Writes a new layout node's composite key hash (Compose's Updater step), as ComposeUpdater.setKeyHash. */
    public static void setCompositeKey(int keyHash, Composer composer, int key, Function2 block) {
        ComposeUpdater.setKeyHash(composer, key, block);
    }

    /** Ends a layout's node and groups, as ComposeUpdater.endGroups. */
    public static void endLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeUpdater.endGroups(composer, first, second, third, fourth);
    }
}
