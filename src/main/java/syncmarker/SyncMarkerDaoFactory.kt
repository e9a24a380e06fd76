package syncmarker

import android.content.SharedPreferences

/**
 * Reads the sync markers kept in the shared preferences, each bound under its own key
 * ("contact-sync-marker-min", "channel-sync-marker-max"...).
 */
class SyncMarkerDaoFactory(val preferences: SharedPreferences) {

    /** The marker stored under the two keys, or null while neither bound is stored. */
    fun getMarker(minKey: String, maxKey: String): ChannelSyncMarker? {
        val minId = preferences.getLong(minKey, Long.MIN_VALUE)
        val maxId = preferences.getLong(maxKey, Long.MIN_VALUE)
        // Long.MIN_VALUE marks a missing entry
        return if (minId >= 0L || maxId >= 0L) ChannelSyncMarker(minId, maxId) else null
    }
}
