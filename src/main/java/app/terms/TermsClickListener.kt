/*
 * Routes clicks on the terms screen by a type code fixed at construction. BACK triggers back
 * navigation, AGREE launches acceptTerms, and any other value launches declineTerms in the view
 * model's scope.
 */
package app.terms

import android.view.View
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TermsClickListener(
    val activity: AcceptTermsActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any code besides 0 and 1, for example 2, counts as decline.
        when(type){
            BACK  -> activity.onBackPressed()
            AGREE -> {
                val viewModel: AcceptTermsViewModel = activity.viewModel
                viewModel.viewModelScope.launch { viewModel.acceptTerms() }
            }
            else  -> {
                val viewModel: AcceptTermsViewModel = activity.viewModel
                viewModel.viewModelScope.launch { viewModel.declineTerms() }
            }
        }
    }

    companion object {
        const val BACK    = 0
        const val AGREE   = 1
    }
}
