/*
 * Runs PluralStringProducer on an IO scope, feeding this producer's channel, and keeps the
 * producer open until the channel closes.
 */
package app.community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<Any?>.ContentProducerContinuation(
    quantity: Int?,
    resId: Int,
    resolver: StringResolver,
    formatArgs: Array<Any?>,
    otherResId: Int
) {
    val job = CoroutineScope(Dispatchers.IO).launch {
        @Suppress("UNCHECKED_CAST") (PluralStringProducer(quantity, resId, this@ContentProducerContinuation, resolver, formatArgs, otherResId, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // That IO scope is not tied to the producer, so closing must cancel it explicitly.
    awaitClose { job.cancel() }
}
