/*
 * A paged list adapter for comment rows. Each new row inflates a comment binding, gives its nested
 * attachment list a vertical layout, the shared spacing decoration and its own
 * AttachmentListAdapter, and wraps it all in a CommentViewHolder that carries the adapter's
 * handlers and flags. Binding a row hands the item at that position to its holder. Stable ids come
 * from the comment id so RecyclerView can match rows across updates, while DIFF_CALLBACK tells the
 * paging base class which items changed.
 */
package com.quaranix.messenger.android.feature.home.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AdapterItemCommentBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.news.AttachmentListAdapter
import app.news.CommentDiffCallback
import app.news.CommentListItem
import app.news.CommentActionListener as CommentReplyClickHandler
import app.news.CommentViewHolder
import app.news.OnTranslateCommentHandler
import app.news.DownloadListener2 as OpenImageHandler
import app.community.FeedDataSource
import feature.image.ImageLoader
import io.noties.markwon.Markwon
import app.listing.GridSpacingItemDecoration
import app.contacts.PageViewHolder
import app.channel.details.AttachmentOpener
import app.channel.details.TextCallback
import app.database.converter.SessionPreferences as SharedPrefsStorage
import app.sync2.AttachmentUploadManager
import app.sync2.PreviewStatusRepository
import timeline2.TimelineEventListener
import androidx.lifecycle.findViewTreeLifecycleOwner

class CommentsAdapter(
    private val imageLoader: ImageLoader,
    private val sharedPrefsStorage: SharedPrefsStorage,
    private val fileTransferManager: AttachmentUploadManager,
    private val previewManager: PreviewStatusRepository,
    private val fileSharingManager: AttachmentOpener,
    private val translationsRepository: FeedDataSource,
    val markwon: Markwon,
    val fragment: Fragment,
    val linkClickedHandler: TextCallback,
    val onClickSender: TimelineEventListener,
    lifecycleOwner: LifecycleOwner,
    val openImageHandler: OpenImageHandler,
    val commentReplyClickHandler: CommentReplyClickHandler,
    val onTranslateComment: OnTranslateCommentHandler,
    val attachmentsSpacingItemDecoration: GridSpacingItemDecoration
) : BasePagedListAdapter<CommentListItem, PageViewHolder>(DIFF_CALLBACK, fragment) {

    /**
     * Both flags are passed by value into each CommentViewHolder when it is created, so they must
     * be set before rows are created; later changes do not reach rows that already exist.
     */
    var canReply: Boolean = false
    var canLike: Boolean = false

    /** Whether the rows show their time; set by SubCommentsFragment from its view model. */
    var showTimestamps: Boolean = true

    init {
        setHasStableIds(true)
    }

    /**
     * Ids are the hash of the comment id, widened to Long; a missing item, comment or id gives 0,
     * so such rows share the same id.
     */
    override fun getItemId(position: Int): Long {
        return (getItem(position)?.comment?.id?.hashCode() ?: 0).toLong()
    }

    companion object {
        /**
         * The callback is cast to the item-callback type that the base adapter's constructor
         * expects.
         */
        val DIFF_CALLBACK = CommentDiffCallback() as DiffUtil.ItemCallback<CommentListItem>
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = AdapterItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Inside this apply block, lifecycleOwner is the binding's own property, so the row's
            // bindings follow the lifecycle found on the parent's view tree rather than the
            // constructor's owner.
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
        }
        val attachmentLayoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.commentList
            .apply {
                layoutManager = attachmentLayoutManager
                // Every row's attachment list receives this one decoration instance, so all rows
                // use the same spacing.
                addItemDecoration(attachmentsSpacingItemDecoration)
                // Here lifecycleOwner is the constructor parameter, because the RecyclerView has
                // no property of that name.
                adapter = AttachmentListAdapter(
                    imageLoader,
                    fileTransferManager,
                    fileSharingManager,
                    lifecycleOwner,
                    previewManager,
                    openImageHandler
                )
            }
        return CommentViewHolder(
            binding,
            imageLoader,
            sharedPrefsStorage,
            markwon,
            linkClickedHandler,
            onClickSender,
            fragment,
            canReply,
            canLike,
            translationsRepository,
            commentReplyClickHandler,
            onTranslateComment
        )
    }

    override fun onViewRecycled(holder: PageViewHolder) {
    }
}
