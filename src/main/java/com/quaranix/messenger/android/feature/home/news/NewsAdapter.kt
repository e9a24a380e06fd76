/*
 * Shows paged news items in a RecyclerView with one kind of holder, whose root view and footer
 * each get a click listener. Items come from the base paged adapter, which also receives the
 * fragment as lifecycle owner. Placeholders arrive as null and are passed to the holder as such.
 * The same fragment is also kept as the click handler.
 */
package com.quaranix.messenger.android.feature.home.news

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.databinding.NewsItemBinding as ItemNewsBinding
import app.news.NewsItemClickListener
import app.news.NewsFragment as NewsItemClickedHandler
import app.news.NewsFragment as NewsListFragment
import app.news.NewsHeaderViewHolder as NewsViewHolder
import feature.image.ImageLoader
import app.bookmark.ExtraFieldStub as NewsDiffCallback
import app.database.converter.NewsItem
import app.database.converter.SessionPreferences as SharedPrefsStorage
import app.contacts.PageViewHolder as NewsItemViewHolder
import app.database.converter.NewsItem as NewsListItem

class NewsAdapter(
    lifecycleOwner: NewsListFragment,
    newsItemClickedHandler: NewsListFragment,
    val imageLoader: ImageLoader,
    val sharedPrefsStorage: SharedPrefsStorage,
) : BasePagedListAdapter<NewsItem, NewsItemViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    val newsItemClickedHandler: NewsItemClickedHandler

    init {
        this.newsItemClickedHandler = newsItemClickedHandler
        // With stable ids off, RecyclerView does not rely on getItemId to match views across
        // changes; the diff callback handles item matching.
        setHasStableIds(false)
    }

    override fun getItemId(i: Int): Long {
        // Hashes the news id; a placeholder, or an item without news or id, gets 0, so such rows
        // share one id.
        return getItem(i)?.news?.id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, i: Int) {
        holder.bind(getItem(i) as NewsListItem?)
    }

    /**
     * The view type is ignored, because every row is inflated from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NewsItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNewsBinding.inflate(inflater, parent, false)
        // The user id is read whenever a holder is created, so holders made after it changes use
        // the new value.
        val holder = NewsViewHolder(binding, imageLoader, sharedPrefsStorage.getUserId(), lifecycleOwner)
        // The root and the footer get listeners on the same holder, told apart by the last
        // argument, 0 or 1.
        val newsItemClick = NewsItemClickListener(holder, this, 0)
        binding.root.setOnClickListener(newsItemClick)
        val newsSenderLayout: ConstraintLayout = binding.content.footer
        newsSenderLayout.setOnClickListener(NewsItemClickListener(holder, this, 1))
        return holder
    }

    companion object {
        /**
         * One diff callback instance is shared by every adapter.
         */
        val DIFF_CALLBACK = NewsDiffCallback<NewsItem>()
    }
}
