/*
 * Applies a value delivered to the wiki detail screen to its views, according to the kind fixed at
 * construction. The kinds cover like count and like state, subscription state, comment count, and
 * the related-articles paged list. Any other kind sets the app's name and sender on the toolbar.
 * Kinds 2 to 4 update the child comments fragment, so that fragment must be present under the
 * commentsFragment id.
 */
package app.wiki

import androidx.core.view.isVisible
import app.community.Result
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import androidx.paging.PagedList

internal class WikiUiCallback(private val fragment: WikiDetailFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            2 -> {
                // A null response leaves the like views unchanged; kind 3 handles a null Boolean
                // the same way.
                val likes = it as LikeCountResponse?
                likes?.let { response ->
                    (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).apply {
                        binding.socialComponents.likeCount = response.count
                        binding.socialComponents.setLikeState(response.likedBySender)
                    }
                }

            }
            3 -> {
                val subscribe = it as Boolean?
                subscribe?.let { subscribed ->
                    (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).apply {
                        binding.socialComponents.setSubscribedState(subscribed)
                    }
                }
            }
            4 -> {
                // Kind 4 needs a non-null Int, since this cast throws on null.
                val count = it as Int
                val frag = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                frag.updateCommentCount(count)
            }
            8 -> {
                val responses = it as PagedList<*>

                with(fragment) {
                    // The related list is shown as soon as the page list holds one item.
                    binding.relatedList.isVisible = responses.size >= 1


                    with(binding.bodyText) { // the layout's showMore
                        // The show-more view stays hidden when fewer than 10 items are loaded or
                        // loading is complete. With 7 items it is hidden; with 10 items and
                        // loadingComplete false it is shown.
                        isVisible = !(responses.size < 10 || wikiArticleViewModel.wikiAppRepository.loadingComplete)
                    }

                    relatedAdapter.submitList(responses as PagedList<WikiArticle>)
                }
            }
            else -> {
                ((it as Result?)?.value as AppResponse?)?.let { wikiResponse ->
                    fragment.appResponse = wikiResponse
                    // The subtitle is read back through fragment.appResponse, which the line above
                    // has just set to this response.
                    fragment.also { frag ->
                        frag.binding.toolbar.title = wikiResponse.displayName
                        frag.binding.toolbar.subtitle = fragment.appResponse?.senderName
                    }

                }
            }
        }
    }
}
