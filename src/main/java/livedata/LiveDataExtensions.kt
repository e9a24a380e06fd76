package livedata

import androidx.lifecycle.LiveData

/**
 * The same LiveData, read-only: callers chain map and switchMap on it without exposing setValue.
 */
fun <T> LiveData<T>.toLiveData(): LiveData<T> = this
