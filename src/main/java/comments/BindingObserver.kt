package comments

import androidx.core.view.isVisible
import app.databinding.CommentsFragmentBinding

/**
 * The comments screen's observers that write a view model value into its binding; [kind] picks
 * the value: 0 the like count, 1 whether the user liked the item, 2 whether likes are allowed,
 * 3 the refresh state, 4 whether a comment is being sent, 5 whether comments are allowed.
 * Written from its callers in CommentsFragment.onViewCreated.
 */
class BindingObserver(private val binding: CommentsFragmentBinding, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.socialComponents.likeCount = value as? Int ?: 0
            1 -> binding.socialComponents.setLikeState(value == true)
            2 -> binding.socialComponents.likesAllowed = value == true
            // The layout shows no refresh indicator; the list keeps its items while refreshing.
            3 -> binding.commentsList.isEnabled = value != true
            4 -> binding.inputBox.isEnabled = value != true
            else -> {
                binding.socialComponents.commentsAllowed = value == true
                binding.inputContainer.isVisible = value == true
            }
        }
    }
}
