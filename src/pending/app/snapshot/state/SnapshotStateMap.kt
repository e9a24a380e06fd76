/*
 * Implements a MutableMap whose contents live in snapshot state records, each holding an immutable
 * persistent map and a modification counter. Reads go through readableRecord and see the map valid
 * for the current snapshot. put, putAll and remove build a new map from a copy taken under sync,
 * then commit it only if the record's counter has not moved, retrying otherwise. clear writes an
 * empty map without that check, and each write pass ends with notifyWrite for the snapshot in use.
 */
package app.snapshot.state

import collections.persistent.PersistentMap
import app.collections.immutable.implementations.persistentHashMapOf

@Suppress("UNCHECKED_CAST")
class SnapshotStateMap<K, V> : MutableMap<K, V>, StateObject {
    /**
     * The head of this object's record chain; the snapshot system replaces it through
     * prependStateRecord.
     */
    override var firstStateRecord: StateRecord = StateMapStateRecord<K, V>(persistentHashMapOf())
        private set

    /**
     * One live view for each of entries, keys and values, returned on every access instead of
     * being rebuilt.
     */
    private val entryView = StateMapView<K, V, MutableMap.MutableEntry<K, V>>(this, 0)
    private val keyView = StateMapView<K, V, K>(this, 1)
    private val valueView = StateMapView<K, V, V>(this, 2)

    fun readableRecord(): StateMapStateRecord<K, V> =
        readable(firstStateRecord as StateMapStateRecord<K, V>, this)

    override fun clear() {
        val currentRecord = current(firstStateRecord as StateMapStateRecord<K, V>)
        val emptyMap = persistentHashMapOf<K, V>()
        // Skips the write, and its notification, when the current map is already the very object
        // persistentHashMapOf() returned.
        if (emptyMap !== currentRecord.map) {
            val record = firstStateRecord as StateMapStateRecord<K, V>
            val snapshot = synchronized(lock) {
                val activeSnapshot = currentSnapshot()
                val writable = writableRecord(record, this, activeSnapshot)
                // The inner sync lock guards the map and counter, so readers in put, putAll and
                // remove never see one updated without the other.
                synchronized(sync) {
                    writable.map = emptyMap
                    writable.modification++
                }
                activeSnapshot
            }
            notifyWrite(snapshot, this)
        }
    }

    override fun containsKey(key: K) = readableRecord().map.containsKey(key)

    override fun containsValue(value: V) = readableRecord().map.containsValue(value)

    override fun prependStateRecord(value: StateRecord) {
        // Throws ClassCastException for any record that is not a StateMapStateRecord.
        firstStateRecord = value as StateMapStateRecord<K, V>
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = entryView

    override operator fun get(key: K): V? = readableRecord().map[key]

    override fun isEmpty() = readableRecord().map.isEmpty()

    override val keys: MutableSet<K>
        get() = keyView

    override fun put(key: K, value: V): V? {
        var result: V?
        var applied = false
        // Retries until the new map is written onto a record nobody changed in between.
        do {
            var localMap: PersistentMap<K, V>? = null
            var localModification = 0
            // Takes the map and its counter together; the counter is later compared to detect
            // writes made while the new map was being built.
            synchronized(sync) {
                val currentRecord = current(firstStateRecord as StateMapStateRecord<K, V>)
                localMap = currentRecord.map
                localModification = currentRecord.modification
            }
            // The builder works on a copy, so the stored map is untouched until the commit below
            // succeeds.
            val builder = localMap!!.builder()
            result = builder.put(key, value)
            val newMap = builder.build()
            // Equal maps mean no change, so nothing is written; put(a, 1) on {a=1} returns 1 and
            // notifies nobody.
            if (newMap == localMap) return result

            val record = firstStateRecord as StateMapStateRecord<K, V>
            val snapshot = synchronized(lock) {
                val activeSnapshot = currentSnapshot()
                val writable = writableRecord(record, this, activeSnapshot)
                applied = synchronized(sync) {
                    // If another write moved the counter from 4 to 5 since it was read, the commit
                    // is refused and the loop rebuilds from the newer map.
                    if (writable.modification == localModification) {
                        writable.map = newMap
                        writable.modification++
                        true
                    } else {
                        false
                    }
                }
                activeSnapshot
            }
            // Runs on each pass, including one whose commit was refused.
            notifyWrite(snapshot, this)
        } while (!applied)
        return result
    }

    override fun putAll(from: Map<out K, V>) {
        var applied = false
        do {
            var localMap: PersistentMap<K, V>? = null
            var localModification = 0
            synchronized(sync) {
                val currentRecord = current(firstStateRecord as StateMapStateRecord<K, V>)
                localMap = currentRecord.map
                localModification = currentRecord.modification
            }
            val builder = localMap!!.builder()
            builder.putAll(from)
            val newMap = builder.build()
            // Putting an empty map, or entries already present with equal values, leaves the map
            // equal and returns without writing.
            if (newMap == localMap) return

            val record = firstStateRecord as StateMapStateRecord<K, V>
            val snapshot = synchronized(lock) {
                val activeSnapshot = currentSnapshot()
                val writable = writableRecord(record, this, activeSnapshot)
                applied = synchronized(sync) {
                    if (writable.modification == localModification) {
                        writable.map = newMap
                        writable.modification++
                        true
                    } else {
                        false
                    }
                }
                activeSnapshot
            }
            notifyWrite(snapshot, this)
        } while (!applied)
    }

    override fun remove(key: K): V? {
        var result: V?
        var applied = false
        do {
            var localMap: PersistentMap<K, V>? = null
            var localModification = 0
            synchronized(sync) {
                val currentRecord = current(firstStateRecord as StateMapStateRecord<K, V>)
                localMap = currentRecord.map
                localModification = currentRecord.modification
            }
            val builder = localMap!!.builder()
            result = builder.remove(key)
            val newMap = builder.build()
            // Removing an absent key leaves the map equal, so null comes back with no write or
            // notification.
            if (newMap == localMap) return result

            val record = firstStateRecord as StateMapStateRecord<K, V>
            val snapshot = synchronized(lock) {
                val activeSnapshot = currentSnapshot()
                val writable = writableRecord(record, this, activeSnapshot)
                applied = synchronized(sync) {
                    if (writable.modification == localModification) {
                        writable.map = newMap
                        writable.modification++
                        true
                    } else {
                        false
                    }
                }
                activeSnapshot
            }
            notifyWrite(snapshot, this)
        } while (!applied)
        return result
    }

    override val size: Int
        get() = readableRecord().map.size

    override val values: MutableCollection<V>
        get() = valueView
}
