/*
 * Runs the saved-bookmarks screen: it sets up the toolbar, pull-to-refresh and the paged list,
 * starts the first fetch through the view model, and acts as every click callback the rows use.
 * The list and item-count observers clear the view model's loadingVisible, and that value drives
 * the refresh spinner. Clicks become navigation: photos, senders, images and links go straight to
 * the navigator or router, while openItem picks a destination by bookmark type.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivitySavedBookmarksBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.google.android.material.appbar.AppBarLayout
import com.hoc081098.viewbindingdelegate.viewBinding
import app.activitybase.InjectedActivityBase
import androidx.core.view.doOnNextLayout
import timeline2.OnClickBookmarkItemListener as BookmarkClickListener
import app.database.converter.NewsItem
import app.actions2.IntentNavigator as ComponentHolderL
import app.model.News
import app.model.Sender
import app.news.DownloadListener2
import app.photo.PhotoListCallback
import app.sync2.MimeTypeResolver
import app.bookmark.reloadBookmarks
import kotlinx.coroutines.launch
import app.channel.details.TextCallback
import timeline2.TimelineRefreshCallback
import timeline2.TimelineEventListener

class SavedBookmarkActivity : InjectedActivityBase (R.layout.activity_saved_bookmarks, 3),
    TextCallback, TimelineRefreshCallback, PhotoListCallback,
    DownloadListener2, BookmarkClickListener, TimelineEventListener {

    var navigator: ComponentHolderL? = null
    val binding: ActivitySavedBookmarksBinding by viewBinding(ActivitySavedBookmarksBinding::bind)
    private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    val viewModel: SavedBookmarkViewModel by viewModels()

    /**
     * This is lazy so the lateinit fields below are read only on first use in onCreate, and they
     * must be set by then because an unset lateinit throws. The five bare this arguments fill the
     * lifecycle owner and the image, gallery, link and author callbacks, and the final this is the
     * bookmark listener.
     */
    private val adapter by lazy {
        SavedBookMarkAdapter(
                translationsRepository,
                markwon,
                imageLoader,
                imgLoader,
                coilImageLoader,
                imageUrlFormatter,
                this,
                this,
                this,
                this,
                this,
                spacingItemDecoration,
                this
        )
    }

    lateinit var mimeTypeGuesser: MimeTypeResolver

    // The adapter's loaders and renderers (set by the injection base with the others above).
    lateinit var translationsRepository: app.community.FeedDataSource
    lateinit var markwon: io.noties.markwon.Markwon
    lateinit var imageLoader: coil.ImageLoader
    lateinit var imgLoader: feature.image.ImageLoader
    lateinit var coilImageLoader: coil.ImageLoader
    lateinit var imageUrlFormatter: app.image.BaseUrlResolver
    lateinit var spacingItemDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity records the state again.
        viewModel.mixpanelManager.trackStateChange("Bookmarks")

        // The spinner shows until an observer below clears loadingVisible.
        binding.swipeRefresh.isRefreshing = true

        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setCustomView(null)
        val params = toolbarBinding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // With these flags the toolbar scrolls away with the list and comes back on any upward
        // scroll.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        toolbarBinding.titleText.text = getString(R.string.stories_saved_items)
        toolbarBinding.backButton.setOnClickListener { onBackPressed() }

        binding.bookmarkList.setAdapter(adapter)

        // The fetch runs in the view model's own coroutine scope.
        viewModel.launch { viewModel.loadBookmarks() }

        viewModel.pagedList.observe(this) { result ->
            adapter.submitList(result)
            // Both branches hide loading, so any emission of the list, empty or not, stops the
            // spinner.
            when {
                result == null || result.isEmpty() -> { viewModel.loadingVisible.value = false }
                else -> {viewModel.loadingVisible.value = false }
            }
            binding.bookmarkList.stopScroll()
        }
        viewModel.itemCount.observe(this) { i: Long? ->
            when {
                // The starting null and any negative count fall to the empty branch and leave
                // loading as it was; 0 or more hides it.
                i == 0L -> { viewModel.loadingVisible.value = false }
                i != null && i > 0L -> { viewModel.loadingVisible.value = false  }
                else -> { }
            }
            binding.bookmarkList.stopScroll()
        }

        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(binding.swipeRefresh.context, R.color.action_color)
        )
        // The widget sets isRefreshing itself when pulled, and it is cleared only through
        // loadingVisible below.
        binding.swipeRefresh.setOnRefreshListener { reloadBookmarks(viewModel) }

        viewModel.loadingVisible.observe(this) { isVisible ->
            binding.swipeRefresh.isRefreshing = isVisible == true
        }

        toolbarBinding.backButton.setOnClickListener { onBackPressed() }

        // Back, whether from the system or from the toolbar button through onBackPressed, finishes
        // with the exit transition.
        onBackPressedDispatcher.addCallback(this) {
            finishAfterTransition()
        }
    }

    override fun onItemsChanged(position: Int, list: MutableList<*>) {
        intentNavigator.openPhotoDetail(position, list)
    }

    override fun onEventReceived(sender: Sender) {
        intentNavigator.openSender(sender)
    }

    override fun onRefresh() {
    }

    /**
     * A link that fails to route is only logged, so the screen stays as it is.
     */
    override fun onResult(url: String) {
        try {
            deepLinkRouter.route(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun openImage(downloadUrl: String, fileName: String?) {
        // The mime type is guessed from the download URL; fileName is not used.
        val mimeType = mimeTypeGuesser.getMimeTypeFromPath(downloadUrl)
        intentNavigator.openImageUrl(downloadUrl, mimeType)
    }

    fun openItem(item: SavedBookMarkItem) {
        // POST and the fallback open targetId, while SHARE opens targetItemId.
        when (item.itemType) {
            TimelineItemType.POST -> intentNavigator.openTimelineDetails(item.targetId)
            TimelineItemType.SHARE -> intentNavigator.openTimelineDetails(item.targetItemId)
            TimelineItemType.WIKI -> {
                val articleTimelineData = item.article
                deepLinkRouter.route(intentNavigator.buildArticleUrl(articleTimelineData?.articleTarget?.params))
            }
            TimelineItemType.BLOG -> {
                val articleTimelineData = item.article
                // Without params a blank News is opened, and a null id becomes an empty string.
                val newsItem = articleTimelineData?.articleTarget?.params?.let {
                    NewsItem(
                            News(it.id.orEmpty(),
                                    senderId = it.senderId,
                                    appId = it.appId,
                                    title = articleTimelineData.title))
                } ?: NewsItem(News.empty())
                intentNavigator.openBlog(newsItem.news)
            }
            // Nothing opens when the page or its slug is null.
            TimelineItemType.PAGE -> item.page?.let {
                it.slug?.let { slug ->
                    intentNavigator.openPage(slug)
                }
            }
            // A missing workspace sends an empty id.
            TimelineItemType.COMMUNITY -> intentNavigator.openCommunity(item.workspace?.id.orEmpty())
            else -> intentNavigator.openTimelineDetails(item.targetId)
        }
    }
}
