/*
 * Restarts the socket service: disconnect, pause 250 ms, then connect again.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.delay

class WebSocketRestart(private val service: WebSocketService) {

    suspend fun restart() {
        service.disconnect()
        delay(250)
        service.connect()
    }
}
