/*
 * Runs CollectLatestSuspend's flow-to-state collection on the IO dispatcher.
 */
package app.stories.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class IoDispatchSuspend(
    val source: suspend () -> Flow<Any?>,
    val block: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // The source call, the collection and each state write all run on IO.
        withContext(Dispatchers.IO) {
            CollectLatestSuspend(source, block).run(this)
        }
    }
}
