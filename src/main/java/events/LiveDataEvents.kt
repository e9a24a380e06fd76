package events

import androidx.lifecycle.MutableLiveData

/**
 * Tells the observers that something changed; the event carries no value.
 */
fun MutableLiveData<Unit>.notifyChange() {
    value = Unit
}
