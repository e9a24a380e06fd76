package activitybase

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [function] (the screens' merged callback classes).
 */
class ObserverWrapper(private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
