/*
 * Handles news header clicks: action 0 opens the item's blog, any other action reloads the page
 * for the item's sender.
 */
package app.news

import android.view.View
import app.actions2.IntentNavigator
import com.quaranix.messenger.android.feature.home.news.NewsAdapter
import kotlinx.coroutines.launch

class NewsItemClickListener(
        private val holder: NewsHeaderViewHolder,
        private val adapter: NewsAdapter,

        private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val item = holder.item ?: return
                // The adapter's click handler must be a NewsFragment, else the cast throws.
                val host = (adapter.newsItemClickedHandler as NewsFragment)
                host.intentNavigator.openBlog(
                        item.news, loadPerApp = host.viewModel.loadPerApp
                )

                return
            }
            else -> {
                val item = holder.item ?: return
                val host = (adapter.newsItemClickedHandler as NewsFragment)

                val model = host.viewModel
                // A sender id that is not a String skips the reload silently.
                val blogId = item.news.senderId as? String
                if (blogId != null) {
                    // lastResult holds the last requested id, so a repeat click on the same sender
                    // starts no new load.
                    if (model.lastResult != blogId) {
                        model.lastResult = blogId
                        model.isRefreshing.value = true
                        model.launch { model.loadPageSelect(blogId) }
                    }
                }
                return
            }
        }
    }
}
