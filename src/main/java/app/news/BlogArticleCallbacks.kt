/*
 * Handles the blog article details screen's callbacks through one function class whose caseId,
 * fixed at construction, picks the behaviour, so each observer or listener is a separate instance.
 * Each case casts the untyped argument to the type it expects. It then uses the fragment's article
 * state, view model, shared preferences or child CommentsFragment to load like and author data,
 * update social widgets, open or route links, page comments, fill the contacts list or show a
 * dialog. Every case returns Unit, and any caseId without its own branch falls through to the
 * refresh case at the end.
 */
package app.news

import app.globalsearch.CallbackAdapter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import dialogs.DialogResultHandler
import app.model.Contact
import app.model.News
import app.model.Sender
import app.actions2.IntentNavigator.Companion.openUrl as openScreen
import app.session.FormattedText
import app.util.showAlertDialogData as confirmationDialog
import androidx.lifecycle.asLiveData

class BlogArticleCallbacks(
    private val fragment: BlogArticleDetailsFragment,

    private val caseId: Int
) : Function1<Any?, Any> {
    /**
     * Built lazily, so case 6 removes and re-adds this same instance each time routing fails. It
     * wraps a case-5 instance, which opens the emitted string as a URL.
     */
    private val shareLinkObserver by lazy { CallbackAdapter(13, BlogArticleCallbacks(fragment, 5)) }

    /**
     * Loads like info and author info only when the flag is true and both the article state and
     * its news are present; otherwise nothing happens.
     */
    fun onSubscribedChanged(it: Boolean) {
        if (it) {
            val article = fragment.articleState
            if (article != null) {
                val content = article.news
                if (content != null) {
                    val targetType = TargetTypeEnum.BLOG_ARTICLE
                    val targetId = content.id

                    val userId = fragment.sharedPrefsStorage.getUserId()
                    fragment.viewModel.loadLikeInfo(
                        targetType, targetId, userId
                    )
                    // A missing sender id is passed on as an empty string rather than skipping the
                    // author load.
                    val senderId = content.senderId ?: ""

                    fragment.viewModel.loadAuthorInfo(targetType, targetId, senderId)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        val unit = Unit

        return when (caseId) {
            0 -> {
                val it = p1 as Boolean

                onSubscribedChanged(it)
                unit
            }

            1 -> {
                // A null response leaves the like widgets unchanged.
                val reactions = p1 as LikeCountResponse?
                if (reactions != null) {
                    val f = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment)
                        as CommentsFragment
                    f.binding.socialComponents.likeCount = reactions.count
                    f.binding.socialComponents.setLikeState(reactions.likedBySender)
                }
                unit
            }

            2 -> {
                val it = p1 as Boolean?

                val f = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment)
                    as CommentsFragment
                // This case expects a non-null flag and a CommentsFragment at
                // R.id.commentsFragment, since both the cast and the !! throw otherwise.
                f.binding.socialComponents.setSubscribedState(it!!)
                unit
            }

            3 -> {
                val count = p1 as Int?
                (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment)
                    as CommentsFragment).updateCommentCount(count!!)
                unit
            }

            4 -> {
                val text = p1 as String?
                val url = fragment.sharedPrefsStorage.getHost() + text
                val context = fragment.requireContext()
                openScreen(context, "https://${url}")
                unit
            }

            5 -> {
                val p = p1 as String?
                openScreen(fragment.requireContext(), p!!)
                unit
            }

            6 -> {
                val text = p1 as String?
                try {
                    // Blank text is ignored. A null text, or any exception from the router, lands
                    // in the catch, which observes the view model's share link instead.
                    if (text!!.isNotBlank()) {
                        fragment.deepLinkRouter.route(text)
                    }
                } catch (e: Exception) {
                    val model = fragment.viewModel
                    val liveData = model.shareLink
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Removing first keeps the lazily built observer registered at most once,
                    // under the current view lifecycle owner.
                    liveData.removeObserver(shareLinkObserver)
                    liveData.observe(
                        viewLifecycleOwner,
                        shareLinkObserver
                    )
                }

                unit
            }

            7 -> {
                val i = p1 as Number
                val viewModel = fragment.viewModel
                // Any Number is accepted and truncated to Int, so 3.9 loads comments with 3.
                val value = i.toInt()
                viewModel.loadComments(value)
                unit
            }

            8 -> {
                val contacts = p1 as List<Contact>
                val models = fragment.contactsAdapter
                models.submitList(contacts)
                unit
            }

            9 -> {
                val link = p1 as String?
                if (link != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val model = fragment.viewModel
                        // The third text is the shared_ok string and the other three are
                        // FormattedText(0). The observed result goes to a DialogResultHandler
                        // holding the activity and the link.
                        val liveData = confirmationDialog(
                            FormattedText(0),
                            FormattedText(0),
                            FormattedText(R.string.shared_ok),
                            FormattedText(0),
                            model.translationsRepository
                        ).asLiveData()
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        liveData.observe(
                            viewLifecycleOwner,
                            CallbackAdapter(13, DialogResultHandler(activity, link, 3))
                        )
                    }
                }

                unit
            }

            else -> {
                // The view model's refresh(false) runs only when both the sender and the news of
                // the pair are non-null.
                val pair = p1 as Pair<Sender?, News?>
                val sender = pair.first
                val article = pair.second
                if (sender != null && article != null) {
                    fragment.viewModel.refresh(false)
                }
                unit
            }
        }
    }
}
