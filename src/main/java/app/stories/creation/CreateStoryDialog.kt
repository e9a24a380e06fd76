/*
 * Shows story creation options as a Compose view. onCreateView starts loadStoryState in the view
 * model's scope and returns a ComposeView whose content comes from SwitchLambda, which is given
 * this dialog. selectStartOption opens CreateStoryActivity with the chosen action and then
 * dismisses the dialog. The navigator it uses is built from CreateStoryActionLambda on first
 * access.
 */
package app.stories.creation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.actions2.IntentNavigator
import app.media.ComposeCalls.setContent
import app.di.HomeNavigatorFactory
import app.ui.lambda.SwitchLambda
import app.wiki.HiltFragmentBase
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateStoryDialog :
    HiltFragmentBase(3) {
    val viewModel: CreateStoryBottomDialogViewModel by viewModels()

    @Inject
    lateinit var navigatorFactory: HomeNavigatorFactory

    private val navigator: IntentNavigator by lazy(CreateStoryActionLambda(this, 0) as () -> IntentNavigator)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = this.viewModel
        // The load runs in viewModelScope, so it is not cancelled with the view, and it starts
        // again on every onCreateView.
        viewModel.viewModelScope.launch {
            viewModel.loadStoryState()
        }
        return ComposeView(requireContext()).apply {
            setContent(this, SwitchLambda(21, this, this@CreateStoryDialog))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        @JvmStatic fun selectStartOption(createStoryDialog: CreateStoryDialog, description: String?) {
            val intentNavigator: IntentNavigator = createStoryDialog.navigator
            val intent = Intent(intentNavigator.activity, CreateStoryActivity::class.java).apply {
                // A null description is stored as a null extra under this key.
                putExtra("keyInitialStoryAction", description)
            }
            // The activity is started with request code 4 before the dialog is dismissed.
            createStoryDialog.startActivityForResult(intent, 4)
            createStoryDialog.dismiss()
        }
    }
}
