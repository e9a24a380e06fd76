package app.error

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * Collects the errors of repositories, syncs and interceptors: each is logged and turned into a
 * ChannelEvent that the observing screens show.
 */
class ErrorHandler {

    // The screens read each value they observe as a ChannelEvent: the null that clear posts reaches no
    // lifecycle observer (a screen started after it sees no event), as OneShotLiveData wraps its observers.
    private val events = object : MutableLiveData<ChannelEvent?>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in ChannelEvent?>) =
            super.observe(owner) { event -> if (event != null) observer.onChanged(event) }
    }

    val errors: LiveData<ChannelEvent?> = events

    /**
     * 401 means the session is gone, 503 that the server is in maintenance. Connection failures
     * are only logged; any other error shows a generic message.
     */
    fun handle(throwable: Throwable) {
        Timber.e(throwable)
        when {
            throwable is HttpException && throwable.code() == 401 -> post(ChannelEvent.UNAUTHORIZED)
            throwable is HttpException && throwable.code() == 503 -> post(ChannelEvent.SERVER_MAINTENANCE)
            throwable is IOException -> Unit
            else -> post(ChannelEvent.SOMETHING_WENT_WRONG)
        }
    }

    // Other names the callers use for handle.
    fun e(throwable: Throwable) = handle(throwable)

    fun report(throwable: Throwable) = handle(throwable)

    fun handleError(throwable: Throwable) = handle(throwable)

    fun onError(throwable: Throwable) = handle(throwable)

    // Called from background threads (interceptors, syncs) as well as the main thread.
    fun post(event: ChannelEvent) {
        events.postValue(event)
    }

    // Drops the last event, so a new session does not show the old one.
    fun clear() {
        events.postValue(null)
    }
}
