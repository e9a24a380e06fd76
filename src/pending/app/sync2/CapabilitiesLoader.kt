/*
 * Fetches preview capabilities through ViewBindings.retry(3), stores them on the repository as a
 * map and publishes them, falling back to loadCapabilities when the map comes out empty.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.util.concurrent.CancellationException
import n6.ViewBindings

class CapabilitiesLoader {
    suspend fun PreviewStatusRepository.runCapabilitiesLoad() {
        try {
            val capabilities = ViewBindings.retry(3) { fetchCapabilities() }
            if (capabilities.a.Y()) {
                val capabilitiesResponse = capabilities.b
                if (capabilitiesResponse != null) {
                    this.capabilities = capabilitiesResponse.toPreviewCapabilityMap()
                    setCapabilities(
                        if (this.capabilities.isEmpty()) loadCapabilities() else this.capabilities,
                    )
                }
            }
        } catch (e: UnsuccessfulRequestException) {
            // An unsuccessful request is not reported to errorHandler; it only resets started to
            // false.
            started.set(false)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the Throwable catch below does not swallow it.
            throw e
        } catch (e: Throwable) {
            errorHandler.e(e)
        }
    }
}
