/*
 * Collects file details for the first two list items on the API context into an item collector,
 * and reports any failure except cancellation as unsupported.
 */
package app.actions2

import app.wiki.ItemCollector
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import app.actions2.asSafeFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flowOn

internal suspend fun observeListAction(context: DeepLinkRouter, items: List<String>, flag: Boolean?, source: String?) {
    try {
        // Needs at least two items; a shorter list throws here and is reported as unsupported.
        context.fileDetailsRepository.getFileDetails(items[0], items[1])
            .flowOn(context.apiContext)
            .asSafeFlow { }
            .collect(ItemCollector(context, flag, source, 2))
    } catch (e: Exception) {
        if (e !is CancellationException) context.errorHandler.handle(ModuleNotSupportedException())
    }
}
