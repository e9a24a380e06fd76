/*
 * Lazily creates one random UUID string held by this singleton and returns it through a statically
 * callable property. The property returns null instead when the a_2.b check on this class returns
 * true, or when generating the ID throws.
 */
package app.device

import android.hardware.SensorManager
import sg.a_2
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceIdentifier {

    private val firstRun = AtomicBoolean(true)
    private val messageBubbleView = MessageBubbleView()
    private val running = AtomicBoolean(false)

    private var sensorManager: SensorManager? = null
    private var sensorListener: OnClickBookmarkItemListener? = null
    /**
     * Volatile so other threads see writes, which only this object can make.
     */
    @Volatile
    var sensorEnabled = false
        private set
    /** Random ID, generated on first access. */
    private var anonymousId: String? = null
    val AnonymousID: String?
        @JvmStatic
        get() {
            if (a_2.b(DeviceIdentifier::class.java)) {
                return null
            }
            try {
                // The check and assignment are synchronized, so concurrent first reads
                // share one ID.
                synchronized(this) {
                    if (anonymousId == null) {
                        anonymousId = UUID.randomUUID().toString()
                    }
                    return anonymousId
                }
            } catch (th: Throwable) {
                // Any Throwable from the ID generation is passed to a_2.a with this class, and
                // null is returned instead of rethrowing.
                a_2.a(DeviceIdentifier::class.java, th)
                return null
            }
        }
}
