/*
 * Updates the blog article details screen from three kinds of callback, chosen by `kind`. Kind 0
 * takes an article load result: it shows or ends the loading state, sizes the comments area from
 * the article's permissions, and fills the date, title, teaser, author and translate button. It
 * also hands the article to the comments fragment and may open sub-comments once. It then
 * registers a kind 2 instance on the view model's navigation events, which fills the page avatar,
 * title and click handler from a `Sender`. Kind 1 sets the toolbar subtitle from a boolean.
 */
package app.news

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import app.loading.LoadingResult
import app.community.Result
import app.community.SuccessResult
import app.databinding.ArticleDetailsBinding
import kotlinx.coroutines.launch
import app.globalsearch.CallbackAdapter
import app.image.JsonMapConverter
import app.extensions.toPx
import app.attachments.ui.setGroupOnClickListener as setOnGroupClickListener
import app.attachments.ui.booleanToVisibility
import app.utils.visible
import app.database.converter.NewsItem
import app.model.News
import app.model.Sender
import app.news.BlogArticleClickListener as ArticleDetailsClickListener

// kind 0: article result, kind 1: visibility subtitle, otherwise: page sender
class ArticleDetailsUpdate : (Any?) -> Unit {
    /**
     * Picks the branch in `invoke`: 0 and 1 are handled explicitly, and any other value, such as
     * the 2 used for navigation events, treats the argument as a page `Sender`.
     */
    val kind: Int
    val fragment: BlogArticleDetailsFragment
    val binding: ArticleDetailsBinding

    constructor(fragment: BlogArticleDetailsFragment, binding: ArticleDetailsBinding, kind: Int) {
        this.kind = kind
        this.fragment = fragment
        this.binding = binding
    }

    /**
     * Always builds a kind 1 instance, the subtitle updater.
     */
    constructor(binding: ArticleDetailsBinding, fragment: BlogArticleDetailsFragment) {
        this.kind = 1
        this.binding = binding
        this.fragment = fragment
    }

    /**
     * The cast to `Result` is non-null, so for kind 0 a null or non-`Result` argument throws, and
     * results other than loading or success are ignored.
     */
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val result = p1 as Result
                when (result) {
                    is LoadingResult -> fragment.setLoadingState(true)
                    is SuccessResult -> {
                        val vm = fragment.viewModel
                        // The time is read here, before the coroutine is launched, so the recorded
                        // open time is when the result arrived rather than when the coroutine
                        // runs.
                        val currentTimeMillis = System.currentTimeMillis()
                        if (vm.featureManager.storage.isAnalyticsEnabled()) {
                            vm.launch { vm.recordArticleOpened(currentTimeMillis) }
                        }
                        // A null article ends handling here, after the open event has already been
                        // queued.
                        val news = result.value as News? ?: return
                        // Replaced with the loaded article, so the date, title and teaser blocks
                        // below have a state to show.
                        fragment.articleState = NewsItem(news)
                        // Comment permission needs comments enabled on the article too, while like
                        // permission stands alone.
                        val commentsEnabled = news.commentsEnabled == true
                        val hasCommentPermission = commentsEnabled && news.permissions?.comment == true
                        val hasLikePermission = news.permissions?.like == true
                        val commentsHidden = !hasCommentPermission && !hasLikePermission && !fragment.viewModel.featureManager.isCommentingEnabled()
                        // With comment permission the container fills its parent; otherwise it is
                        // 0 only when likes are also denied and commenting is off, else 58 dp. For
                        // example, comments enabled, no comment permission and a like permission
                        // give a height of 58 dp.
                        val commentsHeight = if (hasCommentPermission) ViewGroup.LayoutParams.MATCH_PARENT else if (commentsHidden) 0 else 58.toPx()
                        fragment.binding.commentsContainer.layoutParams.height = commentsHeight
                        // The bottom padding follows the same hidden rule, so it matches the
                        // comment bar's height unless the bar is collapsed to 0.
                        fragment.binding.bottomBar.setPadding(0, 0, 0, if (commentsHidden) 0 else 58.toPx())


                        // This cast is non-null, so the comments fragment must already be attached
                        // here; the later lookup uses a nullable cast.
                        val commentsFragment = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                        commentsFragment.binding.inputBox.layoutParams.height = 58.toPx()
                        // The same `isCommentsEnabled` flag both shows the translate container and
                        // gates the whole block of article fields below.
                        binding.translateContainer.visibility = booleanToVisibility(fragment.viewModel.isCommentsEnabled)
                        if (fragment.viewModel.isCommentsEnabled)
                        {

                            fragment.binding.run {
                                val state = fragment.articleState

                                state?.apply {
                                    // With no publish date, the date text is set to empty rather
                                    // than left unchanged.
                                    dateText.text = this.news.publishDate?.let { JsonMapConverter.formatPublishDate(it, fragment.resources) }
                                        .orEmpty()
                                    // The translated title is used only when translation is
                                    // displayed and the translation is non-empty; otherwise the
                                    // original title is shown.
                                    titleText.text =
                                        if (this.news.isTranslationDisplayed && !this.news.titleTranslation.isNullOrEmpty()) this.news.titleTranslation else this.news.title
                                }
                                val context = root.context
                                articleTeaserImage.apply {


                                    // Computes the physical screen diagonal from pixels divided by
                                    // dots per inch. For example, 1200 × 1920 px at 224 dpi gives
                                    // about 5.36 × 8.57 in, a diagonal of about 10.1 in.
                                    val r = context.resources.displayMetrics
                                    val widthInches = r.widthPixels / r.xdpi
                                    val heightInches = r.heightPixels / r.ydpi
                                    val diagonalInches = Math.sqrt(
                                        (heightInches * heightInches + widthInches * widthInches).toDouble()
                                    )

                                    // Taller teaser image on screens of 7 inches diagonal and up
                                    if (diagonalInches >= 7) {
                                        // 250 dp in pixels; at density 2.0 this is 500 px.
                                        val height = (250 * fragment.resources.displayMetrics.density).toInt()
                                        val layoutParams =
                                            layoutParams
                                        layoutParams.height = height
                                        setLayoutParams(layoutParams)
                                        // In landscape the image is stretched to fill the view; in
                                        // portrait it is cropped from the centre.
                                        scaleType = if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            ImageView.ScaleType.FIT_XY
                                        } else {
                                            ImageView.ScaleType.CENTER_CROP
                                        }
                                    }
                                    // The image view is visible only when the teaser is shown with
                                    // text and has a URL, which makes the `!!` below hold. The
                                    // image loads only if a wide file id exists, but the view
                                    // becomes visible either way.
                                    if (news.showTeaserWithText == true && news.teaserImageUrl.isNullOrEmpty().not()) {
                                        news.teaserImageWideFileId?.let {
                                            fragment.imageLoader.loadWithSenderListener(
                                                news.teaserImageUrl!!,
                                                news.teaserImageWideSenderId.orEmpty(),
                                                it,
                                                fragment.viewLifecycleOwner,
                                                fragment.imageLoader.loadPlaceholder(news.teaserImageUrl!!)
                                            ).into(
                                                this
                                            )

                                        }
                                        this.visibility = View.VISIBLE
                                    } else {
                                        this.visibility = View.GONE
                                    }
                                }

                                // The teaser text and label are shown or hidden together. The
                                // teaser translation is used under the same rule as the title.
                                fragment.articleState?.run {
                                    if (this.news.showTeaserWithText == true) {
                                        teaserText.text =
                                            if (!this.news.isTranslationDisplayed || this.news.teaserTranslation.isNullOrEmpty())
                                                this.news.teaserText
                                            else
                                                this.news.teaserTranslation

                                        teaserLabel.visibility = View.VISIBLE
                                        teaserText.visibility = View.VISIBLE
                                    } else {
                                        teaserText.visibility = View.GONE
                                        teaserLabel.visibility = View.GONE
                                    }
                                }


                                // With no author, this block is skipped and the author views keep
                                // whatever they showed before.
                                news.author?.toSender()?.apply {

                                    authorAvatar.run {
                                        fragment.imageLoader.loadAvatar(
                                            imageUrls.avatar,
                                            slug,
                                            color,
                                            this.avatarImage,
                                            this.initialsText
                                        )
                                    }

                                    authorName.text = displayName

                                    authorClickable.run {
                                        visibility = View.VISIBLE
                                        // Mode 0 marks the article author; the page group listener
                                        // below uses mode 1 with the page sender.
                                        setOnClickListener(
                                            OnClickTimelineItemAuthorListener(
                                                fragment,
                                                this@apply,
                                                0
                                            )
                                        )
                                    }


                                }
                            }
                        }

                        // The loading state ends once the article has loaded, whether or not it
                        // shows its teaser with text.
                        fragment.setLoadingState(false)

                        val fg =
                            fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?
                        fg?.let {
                            // A null `isEnabled` value hides the input box, the same as false.
                            it.commentable = news
                            it.binding.inputBox.visibility =
                                if (it.viewModel.isEnabled.value == true) View.VISIBLE else View.GONE
                        }
                        // Sub-comments open only when requested and commenting is allowed. The
                        // flag is then cleared so that a later reload does not reopen them.
                        if ((fragment.viewModel.openSubComment == true && (commentsEnabled
                                && news.permissions?.comment == true)) ) {
                            // Replying is allowed only when commenting is permitted and
                            // `commentsFrozen` is exactly false, so a null frozen value also
                            // blocks replies.
                            fragment.intentNavigator.openSubComments(
                                fragment.viewModel.mainCommentId,
                                news.commentsFrozen,
                                commentsEnabled && news.permissions?.comment == true && news.commentsFrozen == false,
                            )
                            fragment.viewModel.openSubComment = false
                        }


                        // Scrolling is deferred by 100 ms through the scroll view instead of
                        // running immediately.
                        fragment.binding.contentScroll.postDelayed({
                            fragment.scrollToTop()
                        }, 100)



                       // Replaces this view lifecycle's observer, so each event is handled once.
                       fragment.viewModel.navigationEvent.removeObservers(fragment.viewLifecycleOwner)
                       // The new observer is a kind 2 instance, so navigation event values reach
                       // the page `Sender` branch of `invoke`.
                       fragment.viewModel.navigationEvent.observe(
                            fragment.viewLifecycleOwner,
                            CallbackAdapter(13, ArticleDetailsUpdate(fragment, binding, 2))
                        )

                        binding.translateButton.run {
                            // The button shows only when the translation feature is on and at
                            // least one of content, title or teaser is translatable. Its label
                            // switches between showing the original and translating.
                            visible(fragment.viewModel.featureManager.isBlogArticleJitTranslationEnabled() && (news.isContentTranslatable || news.isTitleTranslatable || news.isTeaserTranslatable))
                            text =
                                if (news.isTranslationDisplayed) fragment.viewModel.formatString(R.string.show_original) else fragment.viewModel.formatString(
                                    R.string.translate
                                )
                            setOnClickListener(
                                    ArticleDetailsClickListener(
                                        fragment,
                                        3
                                    )
                                )
                        }

                    }
                    else -> {}
                }
            }

            1 -> {
                // Only a true argument clears the subtitle; false, null or any other value shows
                // the private article label.
                binding.toolbar.subtitle = if (p1 == true) "" else fragment.getString(R.string.article_private)
            }

            else -> {
                // A null page leaves the page views unchanged.
                val page = p1 as Sender?

                if (page != null) {
                    fragment.imageLoader.loadAvatar(
                            page.imageUrls.avatar,
                            page.slug,
                            page.color,
                            fragment.binding.pageAvatar.avatarImage,
                            fragment.binding.pageAvatar.initialsText
                        )
                        binding.pageTitleText.text = page.displayName
                        binding.pageCommunityGroup.setOnGroupClickListener(
                            OnClickTimelineItemAuthorListener(
                                fragment,
                                page,
                                1
                            )
                        )
                    }
            }
        }
    }

}
