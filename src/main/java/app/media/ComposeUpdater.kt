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

    /** Stores a layout node's composite key hash: remembers it and applies it to the node. */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, keyHash: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(keyHash, block)
    }

    /** The updater that a layout node's modifier materializer receives. */
    @JvmStatic
    fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

    /** Closes groups in order: a node where the flag is true, else a replaceable group. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
