/*
 * A no-argument callback tied to a ShareItemActivity, whose effect depends on kind. Kind 0
 * finishes the activity, kind 1 starts sharing, and any other kind returns the activity's binding
 * without side effects.
 */
package app.shareitem

import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity
import kotlinx.coroutines.launch

// kind 0 closes the screen, kind 1 shares with the selected recipients,
// any other kind provides the activity's image loader
class ShareItemAction(
    private val activity: ShareItemActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                runAction()
                Unit
            }

            1 -> {
                runAction()
                Unit
            }

            else -> activity.binding
        }
    }

    /**
     * Any kind other than 0 that reaches here shares. With an empty selection nothing is launched.
     * The work runs in viewModelScope, so it stops when the view model is cleared, not when the
     * activity finishes.
     */
    fun runAction() {
        when (kind) {
            0 -> activity.finish()

            else -> {
                val vm = activity.viewModel
                if (vm.selectedItems.isNotEmpty()) {
                    vm.viewModelScope.launch {
                        RecipientsLoader(vm).run(this)
                    }
                }
            }
        }
    }
}
