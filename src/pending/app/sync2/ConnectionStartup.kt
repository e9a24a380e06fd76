package app.sync2

import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kw.c_2

class ConnectionStartup(private val service: WebSocketService) {

    /**
     * Waits until the webSocket is connected and perform initial inits after connection
     */
    suspend fun run() {
        // Polls every 200 ms with no upper bound, so run() never returns while the service stays
        // disconnected.
        while (!service.isConnected()) {
            c_2.a.a("WebSocket, client not yet connected, waiting...")
            delay(200)
        }

        val previewManager = service.previewManager

        if (previewManager.sessionPreferences.isLoggedIn()) {
            // getAndSet makes the launch happen at most once, even if run() is called again or
            // concurrently.
            if (!previewManager.started.getAndSet(true)) {
                previewManager.job = previewManager.launch { MessageQueryStatement(previewManager) }
            }
            // Capabilities are loaded only while the list is empty, so a non-empty list is never
            // refreshed here.
            if (previewManager.capabilities.isEmpty()) {
                previewManager.loadCapabilities()
            }
            // reading the job fails if it was never launched
            previewManager.job
        }

        // Sync and settings refresh run whether or not the user is logged in.
        service.modelSyncer.triggerSync()
        service.settingsManager.refresh()
    }

}
