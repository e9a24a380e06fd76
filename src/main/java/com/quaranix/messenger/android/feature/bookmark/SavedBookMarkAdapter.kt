/*
 * Shows saved bookmarks in a paged list. Every row, whatever its view type, is inflated from one
 * item layout and handed to a bookmark holder with the loaders, renderer, decoration and callbacks
 * given to the constructor. Binding only passes the row's item to that holder, so the holder does
 * the drawing, while paging and diffing come from the base adapter and the shared diff callback.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import timeline2.OnClickBookmarkItemListener as BookmarkClickListener
import app.bookmark.ExtraFieldStub
import app.bookmark.BookmarkItemViewHolder as SavedBookmarkItemViewHolder
import app.community.FeedDataSource
import app.contacts.PageViewHolder
import app.image.BaseUrlResolver
import app.model.BookmarkUIListItem
import app.news.DownloadListener2
import app.photo.PhotoListCallback
import app.databinding.AdapterSavedBookmarkItemBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import feature.image.ImageLoader
import coil.ImageLoader as CoilImageLoader
import app.channel.details.TextCallback
import timeline2.TimelineEventListener
import io.noties.markwon.Markwon

/**
 * Two of the constructor parameters share the CoilImageLoader type, so swapping them would still compile;
 * keep the order matching the holder's arguments.
 */
class SavedBookMarkAdapter (
        private val translationsRepository: FeedDataSource,
        private val markwon: Markwon,
        private val imageLoader: CoilImageLoader,
        private val imgLoader: ImageLoader,
        private val coilImageLoader: CoilImageLoader,
        private val imageUrlFormatter: BaseUrlResolver,
        lifecycleOwner: LifecycleOwner,
        private val openImageHandler: DownloadListener2,
        private val onClickPhotoGallery: PhotoListCallback,
        private val linkMessageClickedHandler: TextCallback,
        private val onClickTimelineItemAuthor: TimelineEventListener,
        private val spacingItemDecoration: RecyclerView.ItemDecoration,
        private val bookmarkListener: BookmarkClickListener
) : BasePagedListAdapter<BookmarkUIListItem, PageViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    /**
     * The id comes from the hash of the bookmark's id. When the item or its bookmark is not loaded
     * yet, Kotlin's nullable hashCode gives 0, so all such rows share id 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.bookmarkItem?.idBookmark.hashCode().toLong()
    }

    /**
     * The view type is the bookmark's created value cut to Int, or 0 when the row is not loaded.
     * onCreateViewHolder never reads viewType, so every type gets the same holder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.bookmarkItem?.created?.toInt() ?: 0
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // getItem may return null for a row that is not loaded yet, and that null goes to bind
        // unchanged.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflate = AdapterSavedBookmarkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        // The arguments follow the holder's own parameter order, not the constructor's.
        return SavedBookmarkItemViewHolder(
                inflate,
                bookmarkListener,
                openImageHandler,
                onClickPhotoGallery,
                linkMessageClickedHandler,
                onClickTimelineItemAuthor,
                imageLoader,
                imgLoader,
                markwon,
                spacingItemDecoration,
                translationsRepository,
                coilImageLoader,
                imageUrlFormatter,
                lifecycleOwner
        )
    }

    companion object {
        private val DIFF_CALLBACK = ExtraFieldStub<BookmarkUIListItem>()
    }

}
