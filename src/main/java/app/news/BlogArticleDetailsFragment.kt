/*
 * Shows one blog article: a News from the arguments is wrapped in a NewsItem and passed to the
 * view model, and the toolbar, social buttons, comments child fragment and comments bottom sheet
 * are wired up. Many view-model LiveData streams are then observed, each through CallbackAdapter,
 * with small callback objects that hold this fragment and often its binding. binding is created in
 * onCreateView and must exist before onViewCreated and the methods that read it run. Poll votes
 * are handed to coroutines. Web file-chooser results come back through onActivityResult to the
 * callback kept in the PhotoChooserClient cache store.
 */
package app.news

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ArticleDetailsBinding
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.contacts3.ClickDispatcher
import app.globalsearch.CallbackAdapter
import app.fileDetails.support.SheetStateCallback
import app.poll.PollVoteListener
import app.poll.ResetVoteProcessingAction
import app.channel.details.TextCallback
import app.di.ControllerFactory
import feature.image.ImageLoader
import app.database.converter.NewsItem
import app.model.News
import app.content.ui.HiltBaseFragment
import app.listing.EdgeSpacingItemDecoration
import app.listing.GridSpacingItemDecoration
import app.image.JsonMapConverter
import app.feed.adapter.WidgetAdapter
import db.PhotoChooserClient
import app.wiki.LongClickCopyListener as LikeCountListener
import app.news.SocialClickListener as SocialActionListener
import app.actions2.IntentNavigator.Companion.openUrl as openScreen
import app.attachments.ui.setVisibleOrInvisible
import com.quaranix.messenger.android.io.model.receive.AppResponse

/**
 * Implements TextCallback, where onResult opens a URL, and PollVoteListener, whose vote cast and
 * retract events start coroutines.
 */
class BlogArticleDetailsFragment :
    HiltBaseFragment(
        R.layout.fragment_blog_article_details, 3
    ),
    TextCallback, PollVoteListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The article now shown, set in onViewCreated and replaced by showArticle; openMoreOptions
     * does nothing while it is null.
     */
    var articleState: NewsItem? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ArticleDetailsBinding
    val viewModel: BlogArticleDetailsViewModel by viewModels()

    @Inject lateinit var widgetsAdapterFactory: ControllerFactory
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Built on first access by FeedLayoutFactory with argument 1 and cast to WidgetAdapter; a
     * different returned type throws ClassCastException at that first access in onViewCreated.
     */
    val adapter: WidgetAdapter by lazy { FeedLayoutFactory(this, 1).invoke() as WidgetAdapter }

    /**
     * The list that BlogArticleCallbacks kind 8 hands the contacts of viewModel.reportEvent to. Written from
     * that caller: the article's layout has no contacts list and nothing posts reportEvent yet, so nothing sets it.
     */
    lateinit var contactsAdapter: androidx.recyclerview.widget.ListAdapter<app.model.Contact, *>
    /**
     * Built lazily by the same factory with argument 0 and cast to LinearLayoutManager, so it is
     * created once per fragment instance and not per view.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        FeedLayoutFactory(
            this,
            0
        ).invoke() as LinearLayoutManager
    }
    private val itemDecoration: EdgeSpacingItemDecoration by lazy { EdgeSpacingItemDecoration() }
    /**
     * The spacing is 8 dp converted to pixels; this decoration is added to the list before
     * itemDecoration.
     */
    private val sectionDecoration: GridSpacingItemDecoration by lazy { GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), 0, true) }

    /**
     * The widget id, option id, value, i and uiCallBack go unchanged to BlogArticleRefresher,
     * whose refresh runs in a coroutine started by the fragment's launch.
     */
    override fun onVoteRetracted(
        widgetId: String,
        optionId: String,
        value: String?,
        i: Int,
        uiCallBack: ResetVoteProcessingAction
    ) {
        launch {
            BlogArticleRefresher(this@BlogArticleDetailsFragment, widgetId, optionId, value, i, uiCallBack).refresh()
        }
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Records a "Blog detail" event each time the view is created, so returning from the back
        // stack records it again.
        viewModel.mixpanelManager.track("Blog detail")
        // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so accessibility services
        // skip this view and all its children.
        binding.accessibilityHiddenView.setImportantForAccessibility(4)
        val args: Bundle? = arguments
        if (args != null) {
            // From API 33 the typed getSerializable overload is used; older releases use the
            // untyped one with a safe cast, so a value of another type becomes null.
            val i = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("newsItem", News::class.java)
            } else {
                args.getSerializable("newsItem") as? News
            }
            // A missing or mistyped "newsItem" falls back to News.empty(), so an article state is
            // set whenever arguments exist at all.
            val newsItem = i ?: News.empty()
            this.articleState = NewsItem(newsItem)
            // Both extras are optional: openSubComment defaults to false and mainCommentId to
            // null.
            val openSubComment = arguments?.getBoolean("openSubComment", false)
            val s = arguments?.getString("mainCommentId", null)
            val state = this.articleState
            if (state != null) {
                showArticle(state, openSubComment, s)
            }
        }
        val bind = binding
        bind.toolbar.setNavigationOnClickListener(BlogArticleClickListener(this, 0))
        // The more-options item opens the article's sheet, whose link row copies the article's link.
        bind.toolbar.menu.add(R.string.timeline_copy_link).setIcon(android.R.drawable.ic_menu_more)
            .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        // A click on any toolbar item opens the more-options sheet and is reported as handled.
        bind.toolbar.setOnMenuItemClickListener { openMoreOptions(); true }
        bind.actionView.setOnClickListener(BlogArticleClickListener(this, 1))
        // The unchecked cast throws if nothing, or a fragment of another type, is registered under
        // R.id.commentsFragment.
        val socialComponents =
            (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.socialComponents
        socialComponents.setOnLikeClickListener(SocialActionListener(socialComponents, this, 0))
        socialComponents.setOnShareClickListener(SocialActionListener(socialComponents, this, 1))
        socialComponents.setOnLikeCountListener(LikeCountListener(this, 2))
        socialComponents.setOnToggleSubscriptionClickListener(BlogArticleClickListener(this, 2))

        // The lazy layout manager, decorations and adapter are created here on first use.
        val recyclerView = bind.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(sectionDecoration)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = adapter
        // observeComments is called twice; it first drops any observer it registered for this view
        // lifecycle, so each event is delivered once.
        observeComments()
        // Every observer here is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again when the view is recreated.
        viewModel.articleResult.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, ArticleDetailsUpdate(this, bind, 0))
        )
        observeComments()
        viewModel.contentState.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 10))
        )
        viewModel.likeState.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 4))
        )
        viewModel.isPagePublic.observe(
            viewLifecycleOwner,
            CallbackAdapter(
                13,
                ArticleDetailsUpdate(
                    bind,
                    this
                )
            )
        )
        viewModel.shareEvent.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 6))
        )
        viewModel.moreOptions.observe(
            viewLifecycleOwner,
            CallbackAdapter(
                13,
                MoreOptionsCallback(
                    bind,
                    0
                )
            )
        )
        // the comments sheet is only shown when commenting is enabled and the blog app permits comments
        val visibility: Int = if (viewModel.featureManager.isCommentingEnabled()) {
            // blogApp is read once here, not observed, so a later permission change does not
            // update the sheet; a null value or missing permissions hide it (0 is View.VISIBLE, 8
            // View.GONE).
            val comment = (viewModel.blogApp.value?.getValue() as AppResponse?)?._permissions?.comment
            if (comment == true) {
                0
            } else {
                8
            }
        } else {
            8
        }
        bind.commentsSheet.visibility = visibility
        // Without commenting the bottom bar's padding is cleared, since the comments sheet is
        // hidden.
        if (!this.viewModel.featureManager.isCommentingEnabled()) {
            bind.bottomBar.setPadding(0, 0, 0, 0)
        }
        if (viewModel.featureManager.isCommentingEnabled()) {
            (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.socialComponents
                .setOnClickListener(ClickDispatcher(5, bind, this))
        }
        // SheetStateCallback is given the fragment and binding and receives every state change of
        // the comments sheet.
        BottomSheetBehavior.from(bind.commentsSheet).addBottomSheetCallback(
            SheetStateCallback(
                1,
                this,
                bind
            )
        )
        viewModel.deleteEvent.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 0))
        )
        viewModel.jitItem.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 1))
        )
        viewModel.articleFlag.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 2))
        )
        viewModel.articleCount.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 3))
        )
        val commentsFragment = childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        // The cast to (Int) -> Unit is checked at runtime and succeeds only if
        // BlogArticleCallbacks implements that function type.
        commentsFragment.onItemsChanged = BlogArticleCallbacks(this, 7) as (Int) -> Unit

        viewModel.reportEvent.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 8))
        )
        viewModel.translationEvent.observe(
            viewLifecycleOwner,
            CallbackAdapter(13, BlogArticleCallbacks(this, 9))
        )
    }

    override fun onResult(url: String) {
        // Opens the URL through IntentNavigator's openUrl, imported here as openScreen.
        openScreen(requireContext(), url)
    }

    /**
     * State 3 is STATE_EXPANDED and height -1 is MATCH_PARENT; such a sheet is set to
     * STATE_COLLAPSED (4) and the press is consumed. In every other case the comments fragment
     * handles the press, the activity's back press runs, and false is returned even though
     * navigation has already been triggered.
     */
    override fun onBackPressed(): Boolean {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.commentsSheet)
        // an expanded full-height comments sheet is collapsed instead of leaving the screen
        if (bottomSheetBehavior.state == 3) {
            if (binding.commentsSheet.getLayoutParams().height == -1) {
                bottomSheetBehavior.state = 4
                return true
            }
        }
        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).handleBackPress()
        requireActivity().onBackPressed()
        return false
    }

    override fun createCacheStore(): PhotoChooserClient {
        // The fragment is held weakly, so the store does not keep a destroyed fragment reachable.
        return PhotoChooserClient(WeakReference(this))
    }

    /**
     * -1 is Activity.RESULT_OK. Only request code 1 with an OK result yields a URI: the intent's
     * data string, or the camera photo path when the intent or its data string is null. Every
     * other case passes null. The callback is then cleared, so it receives at most one value.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        var data: Array<Uri>? = null
        val webChromeClientCallback = cacheStore
        val valueCallback = webChromeClientCallback.filePathCallback
        val cameraPhotoPath = webChromeClientCallback.cameraPhotoPath
        if (i2 != -1) {
            super.onActivityResult(i, i2, intent)
        } else if (i == 1) {
            if ((intent == null || intent.getDataString() == null) && cameraPhotoPath != null) {
                data = arrayOf(Uri.parse(cameraPhotoPath))
            } else if (intent != null) {
                val dataString = intent.getDataString()
                data = if (dataString != null) {
                    arrayOf(Uri.parse(dataString))
                } else {
                    null
                }
            }
        } else {
            super.onActivityResult(i, i2, intent)
        }
        valueCallback?.onReceiveValue(data)
        webChromeClientCallback.filePathCallback = null
    }

    fun setLoadingState(loading: Boolean) {
        // The loading view and the comments sheet are shown in turn: loading shows the first and
        // hides the sheet, and not loading does the reverse; the commenting checks made in
        // onViewCreated are not repeated here.
        binding.loadingView.visibility = if (loading) 0 else 8
        binding.commentsSheet.visibility = if (!loading) 0 else 8
    }

    /** Scrolls the article back to its start (after a new article state is shown). */
    fun scrollToTop() {
        binding.contentScroll.scrollTo(0, 0)
    }

    /**
     * Replaces the current article, asks the view model to load it, and stores the reply flag and
     * main comment id in the view model. A null scrollToReplies acts like false, so the progress
     * container is only made visible when it is true.
     */
    fun showArticle(news: NewsItem, scrollToReplies: Boolean?, mainCommentId: String?) {
        this.articleState = news
        val viewModel = this.viewModel
        val newsItem = news.news
        viewModel.loadNewsItem(newsItem)
        this.viewModel.openSubComment = scrollToReplies
        this.viewModel.mainCommentId = mainCommentId
        if (scrollToReplies == true) {
            val progressContainer = binding.progressContainer
            progressContainer.setVisibleOrInvisible(
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the @Inject fields are set before the view is built.
        injectIfNecessary()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        this.binding = ArticleDetailsBinding.inflate(layoutInflater, viewGroup, false)
        val root = binding.root
        return root
    }

    override fun onVoteCast(
        i: Int,
        widgetId: String,
        optionId: String,
        uiCallBack: ResetVoteProcessingAction,
        z1: Boolean
    ) {
       // The vote goes to loadArticle in a coroutine; note that z1 is passed before i, unlike this
       // method's parameter order.
       launch {
           loadArticle(widgetId, optionId, z1, i, uiCallBack)
       }
    }

    override fun onResume() {
        super.onResume()
        val instance = viewModel
        // The time is taken at resume, before the coroutine starts, so the recorded time does not
        // depend on when the coroutine runs; nothing is recorded when analytics are disabled in
        // storage.
        val now = System.currentTimeMillis()
        if (instance.featureManager.storage.isAnalyticsEnabled()) {
            instance.launch {
                instance.recordArticleOpened(now)
            }
        }
    }

    /** The article's more-options sheet: its link row copies the article's web link (BlogPostShareListener). */
    fun openMoreOptions() {
        // Returns without showing anything when no article is set.
        val post = articleState?.news ?: return
        timeline2.MoreOptionsBottomSheet().also {
            it.callback = BlogPostShareListener(this, post)
            it.item = app.moreoptions.ShareMoreOptionItem(post.id)
            it.linkOnly = true
        }.show(childFragmentManager, "MoreOptionsBottomSheet")
    }

    fun observeComments() {
        val bind = binding
        // Only observers tied to this viewLifecycleOwner are removed; observers from other owners
        // stay registered.
        viewModel.navigationEvent.removeObservers(viewLifecycleOwner)
        viewModel.navigationEvent.observe(viewLifecycleOwner,
            CallbackAdapter(13, ArticleDetailsUpdate(this, bind, 2))
        )
    }

}
