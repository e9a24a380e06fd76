package app.wiki

import androidx.core.view.isVisible
import app.community.Result
import app.content.ui.MessageDisplay
import app.activitybase.ObserverFunctionWrapper
import app.session.FormattedText
import app.image.JsonMapConverter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import v7.n4_2

/**
 * One observer class for several fragment streams; type selects the branch, and any unlisted type
 * is treated as an app response.
 */
internal class WikiUiCallback(private val fragment: WikiDetailFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Only true hides the loading view; false and null leave it as it is.
                if (it as Boolean? == true) {
                    fragment.wikiArticleBinding.loadingView.isVisible = false
                }
            }
            1 -> {
                val toggle = it as Boolean?
                if (toggle == true) {
                    fragment.article?.also { app ->
                        with(fragment) {
                            // Heartbeat and article load both need a current article, so a null
                            // article skips both.
                            wikiArticleViewModel.startWikiArticleHeartbeat(TargetTypeEnum.WIKI_ARTICLE, app.id, sharedPrefsStorage.getUserId())
                            // A missing senderId is passed as an empty string.
                            wikiArticleViewModel.loadWikiArticle(TargetTypeEnum.WIKI_ARTICLE, app.id, app.senderId ?: "")
                        }
                    }

                }
            }
            2 -> {
                val likes = it as LikeCountResponse?
                likes?.let { response ->
                    (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).apply {
                        commentsBinding.commentActions.setLikeCount(response.count)
                        commentsBinding.commentActions.setLikeState(response.likedBySender)
                    }
                }

            }
            3 -> {
                val subscribe = it as Boolean?
                subscribe?.let { subscribed ->
                    (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).apply {
                        commentsBinding.commentActions.setSubscribedState(subscribed)
                    }
                }
            }
            4 -> {
                // A non-null Int is required here; null or another type throws.
                val count = it as Int
                val frag = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                frag.setCommentCount(count)
            }
            5 -> {
                val id = (it as Number).toInt()
                fragment.wikiArticleViewModel.deleteFile(id)
            }
            7 -> {
                val message = it as String?
                message?.also { msg ->
                    fragment.activity?.also { act ->
                        JsonMapConverter.combineFormatted(FormattedText(0),
                            FormattedText(0), FormattedText(R.string.shared_ok), FormattedText(0),
                            fragment.wikiArticleViewModel.messageEvents).observe(
                            fragment.viewLifecycleOwner, ObserverFunctionWrapper(6, MessageDisplay(act, msg, 1)))
                    }
                }
            }
            6 -> {
                it.also { widgets ->
                    fragment.also { frag ->
                        frag.contentAdapter.value.replaceWidgets(widgets as List<Widget>)
                    }
                }
            }
            8 -> {
                val responses = it as n4_2<*>

                with(fragment) {
                    // The related section is shown when the page has at least one item.
                    wikiArticleBinding.relatedContainer.isVisible = responses.S.e() >= 1


                    with(wikiArticleBinding.showMoreButton) {
                        // The show-more button is hidden when the page holds fewer than 10 items,
                        // matching the page size of 10, or when loading is already complete.
                        isVisible = !(responses.S.e() < 10 || wikiArticleViewModel.wikiAppRepository.loadingComplete)
                    }

                    relatedAdapter.value.submitPage(responses)
                }
            }
            else -> {
                (it as Result<AppResponse>?)?.value?.let { wikiResponse ->
                    fragment.appResponse = wikiResponse
                    fragment.also { frag ->
                        frag.wikiArticleBinding.toolbar.title = wikiResponse.displayName
                        frag.wikiArticleBinding.subtitle.text = fragment.appResponse?.senderName
                    }

                }
            }
        }
    }
}
