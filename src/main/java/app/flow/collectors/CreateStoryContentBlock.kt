package app.flow.collectors

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.AppUtils
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

/**
 * The restart block of the story audience overview (AppUtils.editorScreen; no file holds it, written from that
 * caller): composes it again with the same arguments.
 */
class CreateStoryContentBlock(
    private val modifier: Modifier,
    private val onBackPress: () -> Any?,
    private val viewModel: CreateStoryViewModel,
    private val onNavigateNext: () -> Any?,
    private val onNavigateToTargetSelection: () -> Any?,
    private val imageLoader: () -> Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        AppUtils.editorScreen(modifier, onBackPress, viewModel, onNavigateNext, onNavigateToTargetSelection, imageLoader,
            composer, changed or 1)
    }
}
