/*
 * Creates partial wake locks whose tags carry a "WorkManager: " prefix, and records each one with
 * its full tag in ChannelSyncer.wakeLocks while holding ChannelSyncer.lock.
 */
package wakelocks

import android.content.Context
import android.os.PowerManager
import androidx.work.Logger

object WakeLocks {
    val TAG = Logger.tagWithPrefix("WakeLocks")
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock {
        val pm = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val fullTag = "WorkManager: $tag"
        // For tag "sync" the lock is named "WorkManager: sync", and it is returned without being
        // acquired.
        val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, fullTag)
        // Keep track of every created wake lock together with its tag
        synchronized(ChannelSyncer.lock) { ChannelSyncer.wakeLocks.put(wakeLock, fullTag) }
        return wakeLock
    }
}
