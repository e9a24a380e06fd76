package app.contacts3

import android.view.View
import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.launch

/**
 * The click on the new-colleagues header of [fragment]: the host activity runs the contact sync
 * again, so the strip is reloaded with the latest new colleagues. [action] picks the branch; 0 (the
 * header) is the only one.
 */
class NewColleaguesClickListener(
    val action: Int,
    val activity: HomeActivity,
    val fragment: ContactsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.launch { fragment.modelSyncer.syncContacts() }
    }
}
