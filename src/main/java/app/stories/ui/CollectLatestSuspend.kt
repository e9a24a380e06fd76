/*
 * Fetches a flow from a suspending source and writes every emitted value into a Compose state
 * holder.
 */
package app.stories.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectLatestSuspend(
    val source: suspend () -> Flow<Any?>,
    val block: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        val flow = source()
        // Suspends until the flow completes.
        flow.collectLatest { value ->
            block.value = value
        }
    }
}
