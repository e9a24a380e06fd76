/*
 * Polls the web socket service every 200 ms until it reports connected. It then starts the
 * connection monitor only for a logged-in session, and in every case triggers the model sync
 * before the heartbeat sync.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ConnectionStartup(private val service: WebSocketService) {

    /**
     * Waits until the webSocket is connected and perform initial inits after connection
     */
    suspend fun run() {
        while (!service.isConnected()) {
            Timber.d("WebSocket, client not yet connected, waiting...")
            delay(200)
        }

        val previewManager = service.connectionMonitor

        if (service.sharedPrefsStorage.isLoggedIn()) {
            previewManager.start()
        }

        service.modelSyncer.triggerSync()
        service.heartbeatSender.runSync()
    }

}
