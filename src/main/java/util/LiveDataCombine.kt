package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the latest values of this and [other]: emits [combiner]'s result on every change once both
 * sides have a value (WikiArticleViewModel's app and article pair).
 */
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var first: A? = null
    var second: B? = null
    result.addSource(this) { value ->
        first = value
        val b = second
        if (value != null && b != null) result.value = combiner(value, b)
    }
    result.addSource(other) { value ->
        second = value
        val a = first
        if (a != null && value != null) result.value = combiner(a, value)
    }
    return result
}
