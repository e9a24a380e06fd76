// Replaces AndroidX's recyclerview-selection (not served here): names the key type of a tracker. The stand-in keeps
// no selection across a restart, so nothing is stored with it.
package androidx.recyclerview.selection

class StorageStrategy<K> private constructor(val type: Class<K>) {
    companion object {
        @JvmStatic
        fun createStringStorage(): StorageStrategy<String> = StorageStrategy(String::class.java)
    }
}
