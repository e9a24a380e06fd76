package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.switchMap as lifecycleSwitchMap

/**
 * The same LiveData, read-only: callers chain map and switchMap on it without exposing setValue.
 */
fun <T> LiveData<T>.toLiveData(): LiveData<T> = this

/**
 * Lifecycle's map for the view models' shared callback objects, whose results are untyped.
 */
fun <X> LiveData<X>.map(transform: (X) -> Any?): LiveData<Any?> = lifecycleMap(transform)

/**
 * Lifecycle's switchMap for the shared callback objects: each returns the LiveData (or null) to
 * follow for a value, typed as Any?.
 */
@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.switchMap(transform: (X) -> Any?): LiveData<Any?> =
    lifecycleSwitchMap { transform(it) as LiveData<Any?>? }

fun <X> LiveData<X>.distinctLive(): LiveData<X> = distinctUntilChanged()

fun <X> LiveData<X>.mapLive(transform: (X) -> Any?): LiveData<Any?> = map(transform)

fun <X> LiveData<X>.switchMapLive(transform: (X) -> Any?): LiveData<Any?> = switchMap(transform)

/**
 * The same transformations called with the source first, as the comments view model calls them.
 */
@Suppress("UNCHECKED_CAST")
object LiveDataTransformations {
    // The callback objects are typed on their own input (often Any), so they are applied as
    // untyped functions, as the callers pass them.
    fun <X> map(source: LiveData<X>, transform: Function1<*, Any?>): LiveData<Any?> =
        source.map(transform as (X) -> Any?)

    fun <X> switchMap(source: LiveData<X>, transform: Function1<*, Any?>): LiveData<Any?> =
        source.switchMap(transform as (X) -> Any?)

    fun <X> distinct(source: LiveData<X>): LiveData<X> = source.distinctUntilChanged()
}

/**
 * Passes on a value of source only when it differs from the previous one.
 */
fun <X> distinctValues(source: LiveData<X>): LiveData<X> = source.distinctUntilChanged()

/**
 * Observes until the first value arrives, hands it to [block] and stops observing (the views
 * that have no lifecycle owner of their own use it for one-off reads).
 */
fun <T> LiveData<T>.observeOnce(block: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            block(value)
        }
    })
}
