package timeline2

import androidx.lifecycle.Observer
import app.messages.showMessage
import com.quaranix.messenger.android.feature.search.SearchActivity

/**
 * Shows the no-permission message on the search screen: the branch of the merged
 * timeline2.ActionLambda (kind 13) that SearchActivity constructs, as a class of its own.
 */
class NoPermissionMessage(@JvmField val target: Any?) : Observer<String?> {

    override fun onChanged(text: String?) {
                val activity = this.target as SearchActivity
                activity.showMessage(text!!)
    }
}
