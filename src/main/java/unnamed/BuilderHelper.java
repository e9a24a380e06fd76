package unnamed;

import app.di.AppComponentImpl;
import app.di.SwitchingProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import androidx.compose.runtime.Composer;

import app.media.ComposeUpdater;

import kotlin.jvm.functions.Function2;

/**
 * The singleton component's scoped provider: one SwitchingProvider for the binding id, built once; and the two
 * layout node steps that the Java composables call under this name (the story audience overview, AppUtils.editorScreen).
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static Provider switchingProvider(AppComponentImpl component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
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
