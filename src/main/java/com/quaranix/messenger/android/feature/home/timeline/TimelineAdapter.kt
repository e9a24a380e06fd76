/*
 * Adapts a paged timeline to a RecyclerView, with an optional create item header in front of the
 * list. Paged lists go to a private AsyncPagedListDiffer. While
 * timelinePermissions.createTimelineItem is true, every position the adapter reports is the
 * differ's index plus one. getItemViewType picks a layout from the item's type, onCreateViewHolder
 * inflates the matching binding and builds a holder from the shared loaders and listeners, and
 * onBindViewHolder hands that holder the item at its position. Compose content in recycled rows is
 * disposed.
 */
package com.quaranix.messenger.android.feature.home.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import app.databinding.AdapterItemTimelineShareBlogBinding
import app.databinding.AdapterItemTimelineStoryPostBinding
import app.databinding.MessageAttachmentBaseBinding
import app.databinding.SharedPageCommunityItemBinding
import app.databinding.SharedWikiTimelineBinding
import app.databinding.SurveyItemBinding
import app.databinding.TimelinePostBinding2
import app.databinding.TimelineShareItemBinding
import app.databinding.TimelineSharedEventBinding
import app.bookmark.ExtraFieldStub
import app.actions.ClickActionRunner
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.actions2.FeatureFlags
import app.stories.ui.TimelineCreateItemOpen
import app.listing.GridSpacingItemDecoration
import app.photo.PhotoListCallback
import app.contacts.PageViewHolder
import feature.image.ImageLoader
import io.noties.markwon.Markwon
import app.timeline.details.LinkPreviewsAdapter
import app.channel.details.TextCallback
import app.contacts3.ClickDispatcher as ItemClickRunner
import coil.ImageLoader as CoilImageLoader
import app.news.DownloadListener2
import app.shareitem.OnClickShareItemListener
import app.database.converter.SessionPreferences
import app.database.converter.TimelineUIListItem
import timeline2.ArticleTimelineViewHolder
import timeline2.ArticleTimelineViewHolder2
import timeline2.TimelineFragment as FilePickerListener
import timeline2.TimelineFragment as MessageBubbleView
import timeline2.OnClickBookmarkItemListener
import timeline2.OnClickSubscriptionListener
import timeline2.OnClickTimelineItemListener
import timeline2.OnLikeTimelineItemListener
import timeline2.PageTimelineViewHolder
import timeline2.ShareItemViewHolder
import timeline2.TimelineItemFragment as StoryPostViewHolder
import timeline2.TimelineAdapterUpdateForwarder
import timeline2.TimelineDetailsViewHolder
import timeline2.TimelineDispatchAction
import timeline2.TimelineEventListener
import timeline2.TimelineSimpleItemViewHolder as TimelineItemBaseViewHolder
import timeline2.TimelineItemCallback
import timeline2.TimelineItemListener
import timeline2.TimelinePermissions
import timeline2.TimelinePostViewHolder
import timeline2.TimelineRefreshCallback
import timeline2.TimelineItemViewHolder as TimelineSimpleItemViewHolder
import timeline2.OnClickTranslateListener
import app.community.FeedDataSource
import app.image.BaseUrlResolver
import app.model.Contact

/**
 * The loaders, preferences, permissions and listeners passed in are handed to the holders built in
 * onCreateViewHolder; the lifecycle owner goes to the base adapter.
 */
class TimelineAdapter(
    private val imageLoader: ImageLoader,
    private val coilImageLoader: CoilImageLoader,
    private val imageUrlFormatter: BaseUrlResolver,
    private val sharedPrefsStorage: SessionPreferences,
    private val featureManager: FeatureFlags,
    private val translationsRepository: FeedDataSource,
    private val markwon: Markwon,
    lifecycleOwner: LifecycleOwner,
    private val user: LiveData<Contact?>,
    val onClickTimelineItem: OnClickTimelineItemListener,
    val onClickTimelineCreateItem: MessageBubbleView,
    private val onClickMarkAsReadHeader: TimelineItemListener,
    private val linkMessageClickedHandler: TextCallback,
    private val onClickPhotoGallery: PhotoListCallback,
    private val openImageHandler: DownloadListener2,
    private val onLikeTimelineItem: OnLikeTimelineItemListener,
    private val onClickOpenFilePicker: FilePickerListener,
    private val onClickOpenImagePicker: TimelineRefreshCallback,
    private val onClickTimelineItemAuthor: TimelineEventListener,
    private val onClickShareItem: OnClickShareItemListener,
    private val onClickSubscription: OnClickSubscriptionListener,
    private val spacingItemDecoration: GridSpacingItemDecoration,
    val timelinePermissions: TimelinePermissions,
    private val moreOptionsCallback: TimelineItemCallback,
    private val onClickBookmarkItem: OnClickBookmarkItemListener,
    private val onClickTranslate: OnClickTranslateListener,
) : BasePagedListAdapter<TimelineUIListItem, PageViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    // Forwards list update events straight to this adapter's notify methods, with no shift for the
    // header.
    val headerAdapter = AdapterListUpdateCallback(this)
    // The adapter's own differ for the paged list: TimelineAdapterUpdateForwarder receives its
    // updates, and DIFF_CALLBACK decides item and content sameness while diffs run off the main
    // thread.
    private val pagingDiffer: AsyncPagedListDiffer<TimelineUIListItem> = AsyncPagedListDiffer(
        TimelineAdapterUpdateForwarder(this),
        AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
    )

    // Lists go only to pagingDiffer, and the null commit callback means nothing extra runs once a
    // new list is applied; passing a null list clears the rows, though the header still counts.
    override fun submitList(pagedList: PagedList<TimelineUIListItem>?) {
        pagingDiffer.submitList(pagedList, null)
    }

    // Maps an adapter position to the differ's index. The differ returns null for a placeholder
    // that is not loaded yet, and reading an item also asks the paged list to load around that
    // index.
    fun getItemAt(position: Int): TimelineUIListItem? {
        // The create item header shifts the list positions by one.
        val index = position - if (timelinePermissions.createTimelineItem) 1 else 0
        // For example, with the header on, position 3 reads differ item 2; with it off, position 3
        // reads item 3.
        return pagingDiffer.getItem(index)
    }

    // The header counts even before any list is submitted, so an empty timeline with the
    // permission still shows one row; 20 items with the header give 21.
    override fun getItemCount(): Int =
        pagingDiffer.itemCount + if (timelinePermissions.createTimelineItem) 1 else 0

    // The header always gets -1, and other rows get the hashCode of their item's id widened to
    // Long.
    override fun getItemId(position: Int): Long {
        return if (position == 0 && timelinePermissions.createTimelineItem) {
            -1 // fixed id of the create item header
        } else {
            // Placeholders and items without an id both map to 0, so several rows can report that
            // same id.
            getItemAt(position)?.timelineItem?.id?.hashCode()?.toLong() ?: 0L
        }
    }

    // Position 0 with the header permission is always the create item type; every other position
    // follows its item's type.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && timelinePermissions.createTimelineItem) {
            TimelineItemType.CREATE_ITEM.value
        } else {
            val timelineItem = getItemAt(position)?.timelineItem
            val type = timelineItem?.itemType

            // Items whose type value is 1 split on relevantShareResponse: with one they use the
            // shared post layout, without one the plain post layout.
            if (timelineItem != null && type != null && type.value == 1) {
                (if (timelineItem.relevantShareResponse != null) TimelineItemType.SHARED_POST else TimelineItemType.POST).value
            } else {
                (getItemAt(position)?.timelineItem?.itemType ?: TimelineItemType.POST).value
            }
        }
    }

    // The create item holder is bound with null because it stands for no list item; every other
    // holder gets the item at its position, which is null for a placeholder.
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val timelineItem = holder
        if (timelineItem is ShareItemViewHolder) {
            timelineItem.bind(null)
        } else {
            timelineItem.bind(getItemAt(position))
        }
    }

    // Rows whose root is a ComposeView drop their composition when recycled, so no composition
    // stays alive for a row that is off screen.
    override fun onViewRecycled(holder: PageViewHolder) {
        val view = holder.itemView
        if (view is ComposeView) {
            view.disposeComposition()
        }
    }

    // Builds one holder per view type from getItemViewType, giving each the constructor's loaders,
    // preference storage, permissions and listeners; most branches then attach a click action
    // built with this adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val timelineItemHolder: PageViewHolder = when (viewType) {
            TimelineItemType.CREATE_ITEM.value -> {
                // The binding's lifecycle owner comes from the RecyclerView's view tree so that
                // its LiveData expressions update; the holder gets the user LiveData and both
                // picker callbacks.
                MessageAttachmentBaseBinding.inflate(inflater, parent, false)
                    .apply { setLifecycleOwner(parent.findViewTreeLifecycleOwner()) }
                    .let {
                        ShareItemViewHolder(
                            it,
                            imageLoader,
                            user,
                            onClickOpenFilePicker,
                            onClickOpenImagePicker,
                            translationsRepository,
                        )
                    }.apply {
                        // Opening the create item goes through TimelineCreateItemOpen, which holds
                        // this adapter.
                        attachClickListener(
                            this,
                            TimelineCreateItemOpen(
                                this@TimelineAdapter,
                            )
                        )
                    }
            }

            TimelineItemType.POST.value -> {
                TimelinePostBinding2.inflate(inflater, parent, false)
                    .apply {
                        // Same lifecycle owner setup as the create item, so the post layout's
                        // bindings follow the host's lifecycle.
                        setLifecycleOwner(parent.findViewTreeLifecycleOwner())
                        // Each post's link previews list gets its own LinkPreviewsAdapter and a
                        // NonScrollingLinearLayoutManager, while the one spacing decoration
                        // instance is shared by every preview list this adapter sets up.
                        post.previews.let { rv ->
                            rv.layoutManager =
                                NonScrollingLinearLayoutManager(root.context)
                            rv.addItemDecoration(spacingItemDecoration)
                            rv.adapter = LinkPreviewsAdapter(
                                imageLoader,
                                linkMessageClickedHandler,
                            )
                        }
                    }
                    .let {
                        TimelineDetailsViewHolder(
                            it, imageLoader,
                            featureManager,
                            sharedPrefsStorage,
                            onClickMarkAsReadHeader = onClickMarkAsReadHeader,
                            linkMessageClickedHandler = linkMessageClickedHandler,
                            onClickPhotoGallery = onClickPhotoGallery,
                            onClickTimelineItemAuthor = onClickTimelineItemAuthor,
                            markwon = markwon,
                            onLikeTimelineItem = onLikeTimelineItem,
                            onClickSubscription = onClickSubscription,
                            moreOptionsCallback = moreOptionsCallback,
                            timelinePermissions = timelinePermissions,
                            translationsRepository = translationsRepository,
                            onClickBookmarkItem = onClickBookmarkItem,
                            onClickTranslate = onClickTranslate,
                            onClickShareItem = onClickShareItem,
                            imageUrlFormatter = imageUrlFormatter,
                            coilImageLoader = coilImageLoader
                        )
                    }.also {
                        // The dispatch action takes the holder, this adapter and 1 here; the
                        // fallback branch passes 0.
                        attachClickListener(
                            it,
                            TimelineDispatchAction(it, this, 1)
                        )
                    }
            }

            TimelineItemType.INSIGHTS_SURVEY.value -> {
                // Survey items get the base holder without the photo gallery, markwon, feature
                // manager or translate callbacks, and no click action is attached here.
                SurveyItemBinding.inflate(inflater, parent, false)
                    .let {
                        TimelineItemBaseViewHolder(
                            it,
                            imageLoader,
                            onClickMarkAsReadHeader,
                            linkMessageClickedHandler,
                            onClickTimelineItemAuthor,
                            onClickShareItem,
                            onLikeTimelineItem,
                            onClickSubscription,
                            moreOptionsCallback,
                            timelinePermissions,
                            translationsRepository,
                            onClickBookmarkItem,
                            sharedPrefsStorage,
                        )
                    }
            }

            TimelineItemType.SHARED_POST.value -> {
                // A shared post nests the original post's binding, so the previews list set up
                // here is the one under sharedPostBinding.originalPost, with a fresh
                // LinkPreviewsAdapter and the shared spacing decoration.
                TimelineShareItemBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        LinkPreviewsAdapter(
                            imageLoader,
                            linkMessageClickedHandler,
                        ).let { linkPreviewAdapter ->
                            binding.sharedPostBinding.originalPost.previews.let {
                                it.layoutManager =
                                    NonScrollingLinearLayoutManager(parent.context)
                                it.addItemDecoration(spacingItemDecoration)
                                it.adapter = linkPreviewAdapter
                            }

                            TimelinePostViewHolder(
                                binding = binding,
                                imgLoader = imageLoader,
                                featureManager = featureManager,
                                sharedPrefsStorage = sharedPrefsStorage,
                                onClickMarkAsReadHeader = onClickMarkAsReadHeader,
                                linkMessageClickedHandler = linkMessageClickedHandler,
                                onClickPhotoGallery = onClickPhotoGallery,
                                onClickTimelineItemAuthor = onClickTimelineItemAuthor,
                                onClickShareItem = onClickShareItem,
                                onClickSubscription = onClickSubscription,
                                markwon = markwon,
                                onLikeTimelineItem = onLikeTimelineItem,
                                moreOptionsCallback = moreOptionsCallback,
                                timelinePermissions = timelinePermissions,
                                onClickBookmarkItem = onClickBookmarkItem,
                                translationsRepository = translationsRepository,
                                onClickTranslate = onClickTranslate,
                                imageUrlFormatter = imageUrlFormatter,
                                coilImageLoader = coilImageLoader
                            ).apply {
                                // Shared posts, wiki items, pages or communities, and story posts
                                // each get a ClickActionRunner with this adapter and their own
                                // number: 10, 11, 12 and 13.
                                attachClickListener(
                                    this,
                                    ClickActionRunner(10, this, this@TimelineAdapter)
                                )
                            }
                        }
                    }
            }

            TimelineItemType.WIKI.value -> {
                // Wiki items take onClickTimelineItem, which the post holders do not, and take
                // neither a translations source nor an image url formatter.
                SharedWikiTimelineBinding.inflate(inflater, parent, false)
                    .let { binding ->

                        ArticleTimelineViewHolder2(
                            binding,
                            imageLoader,
                            featureManager,
                            sharedPrefsStorage,
                            onClickMarkAsReadHeader,
                            linkMessageClickedHandler,
                            onClickTimelineItemAuthor,
                            onClickShareItem,
                            onClickTimelineItem,
                            onClickSubscription,
                            markwon,
                            onLikeTimelineItem,
                            moreOptionsCallback,
                            timelinePermissions,
                            onClickBookmarkItem
                        ).apply {
                            attachClickListener(
                                this,
                                ClickActionRunner(11, this, this@TimelineAdapter)
                            )
                        }
                    }
            }

            TimelineItemType.EVENT.value -> {
                // Event items pass onClickTimelineItem to their holder, and no click action is
                // attached here.
                TimelineSharedEventBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        TimelineSimpleItemViewHolder(
                            binding,
                            imageLoader,
                            featureManager,
                            sharedPrefsStorage,
                            onClickMarkAsReadHeader,
                            linkMessageClickedHandler,
                            markwon,
                            onLikeTimelineItem,
                            onClickTimelineItem,
                            onClickTimelineItemAuthor,
                            onClickShareItem,
                            onClickSubscription,
                            moreOptionsCallback,
                            timelinePermissions,
                            onClickBookmarkItem
                        )
                    }
            }

            TimelineItemType.PAGE.value, TimelineItemType.COMMUNITY.value -> {
                // Page and community items are built the same way but keep distinct view types, so
                // RecyclerView recycles them in separate pools.
                SharedPageCommunityItemBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        PageTimelineViewHolder(
                            binding,
                            imageLoader,
                            featureManager,
                            sharedPrefsStorage,
                            onClickMarkAsReadHeader,
                            linkMessageClickedHandler,
                            onClickTimelineItemAuthor,
                            onClickShareItem,
                            markwon,
                            onLikeTimelineItem,
                            onClickTimelineItem,
                            onClickSubscription,
                            moreOptionsCallback,
                            timelinePermissions,
                            onClickBookmarkItem
                        ).apply {
                            attachClickListener(
                                this,
                                ClickActionRunner(12, this, this@TimelineAdapter)
                            )
                        }
                    }
            }

            TimelineItemType.BLOG.value -> {
                // Blog items set their click listener on the item view directly with
                // ItemClickRunner and 8 instead of going through attachClickListener, and only
                // their holder also takes the lifecycle owner.
                AdapterItemTimelineShareBlogBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        ArticleTimelineViewHolder(
                            binding,
                            imageLoader,
                            featureManager,
                            sharedPrefsStorage,
                            onClickMarkAsReadHeader,
                            linkMessageClickedHandler,
                            onClickTimelineItemAuthor,
                            onClickShareItem,
                            onClickSubscription,
                            markwon,
                            onLikeTimelineItem,
                            moreOptionsCallback,
                            timelinePermissions,
                            onClickBookmarkItem,
                            lifecycleOwner,
                        ).also { holder ->
                            holder.itemView.setOnClickListener(
                                ItemClickRunner(8, holder, this@TimelineAdapter)
                            )
                        }
                    }
            }

            TimelineItemType.STORY_POST.value -> {
                // Whether stories are enabled is read once when the holder is created, so a flag
                // change later reaches only holders created after it; this is also the only holder
                // given openImageHandler.
                AdapterItemTimelineStoryPostBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        StoryPostViewHolder(
                            binding,
                            openImageHandler,
                            moreOptionsCallback,
                            onClickTimelineItemAuthor,
                            onClickTimelineItem,
                            onClickTranslate,
                            onClickShareItem,
                            onLikeTimelineItem,
                            onClickSubscription,
                            timelinePermissions,
                            sharedPrefsStorage,
                            featureManager.isStoryFeatureEnabled(),
                            linkMessageClickedHandler,
                            imageUrlFormatter,
                            imageLoader,
                            coilImageLoader,
                            onClickBookmarkItem,
                            translationsRepository,
                            onClickPhotoGallery
                        )
                    }.also {
                        attachClickListener(it, ClickActionRunner(13, it, this@TimelineAdapter))
                    }
            }

            else -> {
                // Any other view type, including values not listed, gets the post holder from a
                // freshly inflated binding whose lifecycle owner and previews list are not set
                // here, plus a dispatch action built with 0.
                TimelinePostBinding2.inflate(inflater, parent, false)
                    .let {
                        TimelineDetailsViewHolder(
                            it, imageLoader,
                            featureManager,
                            sharedPrefsStorage,
                            onClickMarkAsReadHeader = onClickMarkAsReadHeader,
                            linkMessageClickedHandler = linkMessageClickedHandler,
                            onClickPhotoGallery = onClickPhotoGallery,
                            onClickTimelineItemAuthor = onClickTimelineItemAuthor,
                            markwon = markwon,
                            onLikeTimelineItem = onLikeTimelineItem,
                            onClickSubscription = onClickSubscription,
                            moreOptionsCallback = moreOptionsCallback,
                            timelinePermissions = timelinePermissions,
                            translationsRepository = translationsRepository,
                            onClickBookmarkItem = onClickBookmarkItem,
                            onClickTranslate = onClickTranslate,
                            onClickShareItem = onClickShareItem,
                            imageUrlFormatter = imageUrlFormatter,
                            coilImageLoader = coilImageLoader
                        )
                    }.also {
                        attachClickListener(
                            it,
                            TimelineDispatchAction(it, this, 0)
                        )
                    }

            }

        }

        return timelineItemHolder
    }



    companion object {
        /**
         * One diff callback instance serves both the base adapter and pagingDiffer.
         */
        private val DIFF_CALLBACK = ExtraFieldStub<TimelineUIListItem>()
    }
}
