package app.evtaria

import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Shows a subscription label of the page info tab in its footer view (kind 0 the auto-subscribed
 * label, kind 1 the unsubscribe label).
 */
class ToastBinder(private val view: TextView, private val fragment: Fragment, private val kind: Int) : (String?) -> Unit {

    override fun invoke(label: String?) {
        view.text = label
    }
}
