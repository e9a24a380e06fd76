package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.actions2.FeatureFlags
import app.attachments.ui.HiltRelativeLayout
import app.attachments.ui.SenderClickListener2
import app.database.converter.SessionPreferences
import app.databinding.ViewTimelineHeaderBinding
import app.di.toTimeDesc
import app.model.TimelineItem
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import feature.image.ImageLoader
import javax.inject.Inject
import timeline2.TimelineEventListener
import timeline2.TimelineItemCallback

/**
 * The author header of a timeline item, placed in the timeline layouts by its class name.
 * Written from its callers, which the first commit lacks: the bindings only hold it as a view.
 */
class TimelineHeaderView(context: Context, attrs: AttributeSet?) : HiltRelativeLayout(context, attrs, 0, 0, 3) {
    var item: TimelineItem? = null
    var moreOptionsCallback: TimelineItemCallback? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPrefStorage: SessionPreferences

    @Inject
    lateinit var featureManager: FeatureFlags

    /** The header's views (view_timeline_header): the author's avatar, name, audience and age. */
    val binding: ViewTimelineHeaderBinding = ViewTimelineHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /** The author's name. */
    val authorName = binding.titleText

    /**
     * The item's more-options button: it opens the more-options sheet for the item, whose rows hand
     * the item on to [moreOptionsCallback] (the timeline's report, delete, comment and link actions).
     */
    val moreOptionsButton = binding.iconImage.also {
        it.setImageResource(android.R.drawable.ic_menu_more)
        it.setOnClickListener { openMoreOptions() }
    }

    private fun openMoreOptions() {
        val shown = item ?: return
        val callback = moreOptionsCallback ?: return
        val activity = app.util.ActiveChannel.findActivity(context) ?: return
        timeline2.MoreOptionsBottomSheet().also { sheet ->
            sheet.callback = callback
            sheet.item = app.moreoptions.MoreOptionItem(shown.id)
        }.show(activity.supportFragmentManager, "MoreOptionsBottomSheet")
    }

    /**
     * Shows [item]'s header: its author's avatar and name, its recipient where that is not the author (the post's
     * audience) and its age; a tap on it opens the item's author through [onClickAuthor].
     */
    fun bind(item: TimelineItem, moreOptionsCallback: TimelineItemCallback, onClickAuthor: TimelineEventListener) {
        this.item = item
        this.moreOptionsCallback = moreOptionsCallback
        authorName.text = item.author?.displayName
        item.author?.let { imageLoader.bindImage(it.imageUrls.avatar, it.displayNameInitials, it.color, binding.avatarBinding.avatarImage, binding.avatarBinding.initialsText) }
        binding.countText.text = item.recipient?.takeIf { it.id != item.author?.id }?.displayName // recipientNameTextView
        binding.countText.isVisible = binding.countText.text.isNotEmpty()
        binding.subtitleText.text = item.created.toTimeDesc(resources)
        setOnClickListener(SenderClickListener2(item.author, onClickAuthor, 0))
    }

    /** Shows a saved bookmark's header (SavedBookmark cards): a tap on it opens the bookmark's author. */
    fun bind(item: SavedBookMarkItem, onClickAuthor: TimelineEventListener) {
        setOnClickListener(SenderClickListener2(item.author, onClickAuthor, 0))
    }
}
