package app.reactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

/**
 * Reactive streams as LiveData, written from its callers (SubscriptionManager's socket topics,
 * DraftManager's draft text): the stream is collected while the LiveData is observed.
 */
object CoroutineUtils {
    @JvmStatic
    fun <T : Any> toLiveData(publisher: Publisher<T>): LiveData<T> = publisher.asFlow().asLiveData()
}
