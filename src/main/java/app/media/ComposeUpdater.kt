package app.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * Compose's node updater for the Java composables of this app, which cannot call its value-class
 * forms: sets [value] on the node being built when inserting or when it differs from the last one.
 */
object ComposeUpdater {

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** Runs a layout node's modifier materializer, then opens the node's content group under [key]. */
    @JvmStatic
    fun <T> materialize(
        changed: Int,
        content: (SkippableUpdater<T>, Composer, Int) -> Unit,
        composer: Composer,
        key: Int
    ) {
        content(SkippableUpdater<T>(composer), composer, changed)
        composer.startReplaceableGroup(key)
    }
}
