/*
 * Shows the news feed as a swipe-to-refresh list. NewsViewModel.newsList feeds NewsAdapter through
 * submitList, isRefreshing drives the refresh spinner, and a pull-down or a first creation calls
 * viewModel.refresh(). A true sessionState from the injected FeedViewState jumps the list to the
 * top, and reselecting the tab smooth-scrolls there. The injected fields have to be set before the
 * lazy adapter is first read, because it passes imageLoader and sharedPrefsStorage on.
 */
package app.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.activitybase.SwitchedHiltFragment
import app.database.converter.SessionPreferences
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.NewsFragmentBindingBase
import app.listing.EdgeSpacingItemDecoration
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.NewsAdapter
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import feature.image.ImageLoader
import javax.inject.Inject
import news.NewsHost
import app.community.FeedViewState
import app.database.converter.NewsItem

class NewsFragment : SwitchedHiltFragment(R.layout.fragment_home_news, 17), NewsHost {

    @Inject
    internal lateinit var sharedPrefsStorage: SessionPreferences

    val binding by viewBinding(NewsFragmentBindingBase::bind)

    @Inject
    internal lateinit var invalidationTracker: FeedViewState

    private val _viewModel: NewsViewModel by viewModels()

    /**
     * The fragment is passed twice to NewsAdapter, serving as two of the adapter's callbacks.
     */
    val adapter by lazy {
        NewsAdapter(
            this, this, imageLoader,
            sharedPrefsStorage,
        )

    }
    private val layoutManager by lazy { SmootherScrollingLinearLayoutManager(requireContext()) }

    private val scrollDecoration by lazy { EdgeSpacingItemDecoration() }


    val viewModel: NewsViewModel
        get() = _viewModel

    @Inject
    internal lateinit var imageLoader: ImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new layout manager is made on every view creation, so a recreated view never shares
        // one with the previous view.
        with(binding.newsFragmentRecycler) {
            layoutManager = SmootherScrollingLinearLayoutManager(requireContext())
            addItemDecoration(scrollDecoration)
            adapter = this@NewsFragment.adapter
        }
        binding.newsSwipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads data only when the fragment starts fresh, not when it is restored from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.refresh()
        }

        // These observers use the fragment, not its view, as owner, so they stay registered from
        // onCreate until the fragment itself is destroyed.
        viewModel.newsList.observe(this) { newsPager ->
            this@NewsFragment.adapter.submitList(newsPager)
        }

        // A null value counts as not refreshing.
        viewModel.isRefreshing.observe(this) { refresh ->
            this@NewsFragment.binding.newsSwipeRefreshLayout.isRefreshing = refresh == true
        }

        with(invalidationTracker) {
            sessionState.observe(this@NewsFragment) { t ->
                if (t == true) {
                    this@NewsFragment.binding.newsFragmentRecycler.scrollToPosition(0)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onTabReselected() {
        // Scrolling to position 0 of an empty list is skipped.
        if (adapter.itemCount > 0) {
            binding.newsFragmentRecycler.smoothScrollToPosition(0)
        }
    }

    private fun onBlogClicked(news: NewsItem) {
        val navDirections = NewsFragmentDirections
            .actionNewsFragmentToBlogArticleDetailsFragment(
                blogId = news.news.appId,
                articleId = news.news.id,
                isBlog = false,
                channelName = news.news.senderName,
                articleTitle = news.news.title,
                channelIcon = news.news.senderAvatarImageUrl
            )
        findNavController().navigate(navDirections)
    }
}
