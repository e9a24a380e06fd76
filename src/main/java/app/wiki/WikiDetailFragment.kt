/*
 * Shows one wiki article: its widgets as content, its related articles, and a comments bottom
 * sheet whose social bar handles likes, shares, subscription and the comment count. onViewCreated
 * connects each view model LiveData to the views, mostly through WikiUiCallback instances picked
 * by a number. It also stores the observed article in the article field, which the social bar
 * handlers check before acting. Poll votes from the widgets run as coroutines that put the
 * returned widget back into contentAdapter. A back press first collapses a full-height, expanded
 * comments sheet.
 */
package app.wiki

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import db.PhotoChooserClient as BackPressCallback
import app.content.ui.HiltBaseFragment
import app.listing.EdgeSpacingItemDecoration
import app.listing.GridSpacingItemDecoration
import app.image.JsonMapConverter
import app.attachments.ui.setVisibleOrInvisible
import feature.image.ImageLoader
import app.model.Sender
import app.actions2.IntentNavigator
import app.poll.PollVoteListener
import app.poll.ResetVoteProcessingAction as WidgetUiCallback
import android.content.ContextWrapper
import app.channel.details.TextCallback
import app.feed.adapter.WidgetAdapter
import app.feed.adapter.WidgetAppType
import db.PhotoChooserClient
import app.di.ControllerFactory
import javax.inject.Inject
import com.quaranix.hhla.engage.android.R
import app.databinding.WikiDetailsBinding as FragmentWikiDetailsBinding
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hoc081098.viewbindingdelegate.viewBinding
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.moreoptions.ShareMoreOptionItem

/**
 * Implements the callbacks its adapters report to: related-article taps, link results from widget
 * text, and poll votes.
 */
class WikiDetailFragment: HiltBaseFragment(R.layout.fragment_wiki_details, 1),
    WikiClickListener, TextCallback, PollVoteListener {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val BINDING_PROPERTIES: Array<KProperty<*>> = arrayOf<KProperty<*>>(WikiDetailFragment::wikiArticleViewModel, WikiDetailFragment::relatedAdapter, WikiDetailFragment::contentAdapter, WikiDetailFragment::contentItemDecoration, WikiDetailFragment::spacingDecoration, WikiDetailFragment::linearLayoutManager, WikiDetailFragment::binding)
    }



    val wikiArticleViewModel : WikiArticleViewModel by viewModels()
    /**
     * Taps in the related list come back to onWikiClicked here, which forwards them to the host.
     */
    val relatedAdapter : WikiRelatedArticlesAdapter by lazy {WikiRelatedArticlesAdapter(this@WikiDetailFragment)}
    /**
     * The share button does nothing until this is set.
     */
    lateinit var appResponse : AppResponse
    /**
     * Lazy, so it is built on first use in onViewCreated, once controllerFactory has been
     * injected. The fragment passes itself for several listener slots and shares spacingDecoration
     * with the list.
     */
    val contentAdapter : WidgetAdapter by lazy { controllerFactory.createWidgetAdapter(WidgetAppType.APP_TYPE_HOMEPAGE, preview, this, spacingDecoration, this, this, intentNavigator, deepLinkRouter, cacheStore, this) }
    private val contentItemDecoration : EdgeSpacingItemDecoration by lazy {EdgeSpacingItemDecoration()}
    /**
     * Spacing of 8 dp, converted to pixels.
     */
    private val spacingDecoration : GridSpacingItemDecoration by lazy { GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), 0, true) }
    private val linearLayoutManager : LinearLayoutManager by lazy { LinearLayoutManager(context) }

    val binding by viewBinding(FragmentWikiDetailsBinding::bind)
    /** Builds the widget adapter (set by HiltBaseFragment's wiki detail injection). */
    @Inject lateinit var controllerFactory: ControllerFactory
    lateinit var contentRenderer: Sender
    lateinit var mediaLoader: ImageLoader
    lateinit var componentManager2: ContextWrapper

    /**
     * Held weakly so this fragment does not keep its host activity alive. It is set in onAttach
     * only when the host implements WikiClickListener, so taps are dropped otherwise.
     */
    var listener: WeakReference<WikiClickListener>? = null
    /**
     * Set from articleLiveData. Handlers check isInitialized because taps can arrive before the
     * first article is observed.
     */
    lateinit var article: WikiArticle
    var pendingOpen: Boolean = false




    /**
     * Delivered only if the host still exists; otherwise the tap is lost.
     */
    override fun onWikiClicked(wikiArticle: WikiArticle) {
        listener?.get()?.onWikiClicked(wikiArticle)
    }

    /**
     * Opens the URL a widget reports from its text.
     */
    override fun onResult(url: String) {
        IntentNavigator.openUrl(requireContext(), url)
    }

    override fun onVoteRetracted(widgetId: String, optionId: String, label: String?, position: Int,
                            uiCallBack: WidgetUiCallback) {
        // launch has no explicit receiver here, so the coroutine runs in this fragment's own scope
        // and the callback returns at once.
        launch {
               WikiPollAnswerCoroutine(this@WikiDetailFragment, widgetId, optionId,
                   label, position, uiCallBack)(this)
        }
    }
    /**
     * Parameter order differs from WikiOptionSelectCoroutine's constructor, which takes expanded
     * before position. That coroutine puts the updated poll into the list at position and then
     * calls uiCallback.
     */
    override fun onVoteCast(position: Int, widgetId: String, optionId: String,
                            uiCallback: WidgetUiCallback, expanded: Boolean) {
        launch {
               WikiOptionSelectCoroutine(this@WikiDetailFragment,widgetId,optionId, expanded,
                   position, uiCallback)(this)
            }

        }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Records a screen view on every view creation, including after a configuration change.
        wikiArticleViewModel.mixpanelManager.track("Wiki detail")
        // The LiveData holds a wrapper whose value is the article. A null wrapper or value leaves
        // the screen as it is.
        wikiArticleViewModel.articleLiveData.observe(viewLifecycleOwner, {
            // The stored article: the screen's listeners act on it, its comments load in the comments sheet, its
            // subscription and comment count show on the social bar.
            (it?.value as WikiArticle?)?.let { stored ->
                article = stored
                (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).commentable = stored
                // WikiUiCallback 3 receives the subscription flag and 4 the comment count.
                WikiUiCallback(this, 3)(stored.subscribedForNotifications)
                WikiUiCallback(this, 4)(stored.commentCount)
            }
        })
        // The wiki app (the share link's page and app), its sub-articles listed as the related articles.
        wikiArticleViewModel.appLiveData.observe(viewLifecycleOwner, { WikiUiCallback(this, 9)(it) })
        // Related articles go to WikiUiCallback 8, which fills relatedList.
        wikiArticleViewModel.relatedArticlesLiveData.observe(viewLifecycleOwner, { WikiUiCallback(this, 8)(it) })
        // Missing arguments give null, which is treated like false, so the progress container
        // shows only when openSubComment is true.
        val openComments = arguments?.getBoolean("openSubComment", false)
        binding.progressContainer.setVisibleOrInvisible(openComments == true)

        binding.wikiList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(spacingDecoration)
            addItemDecoration(contentItemDecoration)
            adapter = contentAdapter

        }
        // This is a static switch, so it turns off remote debugging for every WebView in the app
        // process, not just this screen's.
        WebView.setWebContentsDebuggingEnabled(false)

        wikiArticleViewModel.reloadingLiveData.observe(viewLifecycleOwner, {

        })

        binding.apply {
            toolbar.setNavigationOnClickListener {
                // The toolbar's navigation icon acts like the back key.
                requireActivity().onBackPressed()
            }
            toolbar.setOnMenuItemClickListener {
                // Every menu item is reported as handled.
                true
            }
            relatedList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = relatedAdapter
                // Nested scrolling is off so the related list moves with the surrounding scroll
                // view instead of scrolling on its own.
                isNestedScrollingEnabled = false
            }
        }


        wikiArticleViewModel.apply {
            // The time is taken once, before the coroutine starts, and passed into fetchComments.
            val currentMillis = Calendar.getInstance().timeInMillis
            // Comments are fetched only when the analytics setting in storage is enabled.
            if (featureManager.storage.isAnalyticsEnabled()) {
                launch {
                    fetchComments(currentMillis)
                }
            }

            binding.emptyText.setOnClickListener {

            }

            // With comments disabled, the footer sheet is hidden and the scroll view loses all its
            // padding.
            binding.footerLayout.isVisible = featureManager.isCommentsEnabled()

            if (!featureManager.isCommentsEnabled()) {
                binding.scrollView.setPadding(0, 0, 0, 0)
            }

            if (featureManager.isCommentsEnabled()) {
                val commentsFragment: CommentsFragment =
                    childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment

                commentsFragment.binding.socialComponents.setOnClickListener {

                }

            }

            // Drag and state changes of the comments sheet go to BottomSheetListener. This
            // callback is added even when comments are disabled.
            BottomSheetBehavior.from(binding.footerLayout)
                .addBottomSheetCallback(BottomSheetListener(this@WikiDetailFragment, 0))
        }

        wikiArticleViewModel.wikiArticleTitleLiveData.observe(viewLifecycleOwner, { title ->
            // The layout's wikiArticleTitle (bound as emptyText).
            binding.emptyText.text = title

        })


        wikiArticleViewModel.wikiArticleContentLiveData.observe(viewLifecycleOwner,{ content ->
            // The article's content is its widgets, loaded once the article is known.
            (content as WikiArticle?)?.let { wikiArticleViewModel.loadWidgets(it) }

        })


        wikiArticleViewModel.wikiArticleAuthorLiveData.observe(viewLifecycleOwner,{ author ->

        })

        wikiArticleViewModel.widgetsLiveData.observe(viewLifecycleOwner, { widgets ->
            // A null value (no load yet) leaves the list as it is.
            if (widgets != null) contentAdapter.replaceWidgets(widgets as List<*>)
        })

        wikiArticleViewModel.commentsRefreshTrigger.observe(viewLifecycleOwner, {

        })

        wikiArticleViewModel.likesLiveData.observe(viewLifecycleOwner,  {
            // Likes go to WikiUiCallback 2.
            WikiUiCallback(this, 2)(it)
        })

        val commentsFragment = childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        commentsFragment.apply {
            // Each change in the comment list recounts through WikiUiCallback 4, the same callback
            // fed by the stored article's commentCount.
            onItemsChanged  = {
                WikiUiCallback(this@WikiDetailFragment, 4)(it)
            }
        }
        val socialBinding = (childFragmentManager.findFragmentById(R.id.commentsFragment)
                as CommentsFragment).binding.socialComponents

        socialBinding.apply {
            setOnLikeClickListener {
                // Taps before the first article arrives are ignored.
                if (this@WikiDetailFragment::article.isInitialized) LikeClickListener(this, this@WikiDetailFragment, 0).onClick(it)
            }
            setOnShareClickListener {
                // Share needs both the app response and the article; without either, the tap does
                // nothing.
                if (this@WikiDetailFragment::appResponse.isInitialized && this@WikiDetailFragment::article.isInitialized) {
                    WikiShareListener(this@WikiDetailFragment, appResponse, article).onShareClicked(ShareMoreOptionItem(article.id))
                }
            }
            setOnLikeCountListener {
                // A tap on the like count is routed to the long-click copy handler.
                LongClickCopyListener(this@WikiDetailFragment, 0).onLongClick(it)

            }
            // The subscription toggle also waits for the first article.
            setOnToggleSubscriptionClickListener { if (this@WikiDetailFragment::article.isInitialized) WikiArticleClickListener(this@WikiDetailFragment, 2).onClick(it) }
        }

    }


    /** The comments sheet's comment field (BottomSheetListener focuses it when the sheet is dragged). */
    fun getCommentEditText(): EditText? =
        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?)?.commentsBinding?.inputBox?.binding?.messageInputView

    // Collapses the expanded comments sheet first; otherwise lets the back press through.
    override fun onBackPressed(): Boolean {
        val wikiBinding = binding
        val behavior = BottomSheetBehavior.from(wikiBinding.footerLayout)
        // The sheet collapses only when it is both expanded and full height. In any other state
        // the comment input is closed and false lets the back press continue.
        return if (behavior.state == BottomSheetBehavior.STATE_EXPANDED &&
            wikiBinding.footerLayout.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).closeCommentInput()
            false
        }
    }

    override fun createCacheStore(): BackPressCallback {
        // The fragment is held weakly, so the cache store does not keep it alive.
        return BackPressCallback(WeakReference(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements WikiClickListener receives related-article taps.
        if (context is WikiClickListener) {
            listener = WeakReference(context as WikiClickListener)
        }
    }


}
