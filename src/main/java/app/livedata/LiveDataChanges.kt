package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged

/**
 * Runs [action] with each new value of [liveData] while this owner is active; a value equal to the
 * previous one is skipped.
 */
fun <T> LifecycleOwner.doOnChange(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.distinctUntilChanged().observe(this) { action(it) }
}
