package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.attachments.ui.SenderClickListener2
import app.model.TimelineItem
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import timeline2.TimelineEventListener
import timeline2.TimelineItemCallback

/**
 * The author header of a timeline item, placed in the timeline layouts by its class name.
 * Written from its callers, which the first commit lacks: the bindings only hold it as a view.
 */
class TimelineHeaderView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var item: TimelineItem? = null
    var moreOptionsCallback: TimelineItemCallback? = null

    /** The author's name. */
    val authorName = android.widget.TextView(context).also { addView(it) }

    /**
     * The item's more-options button: it opens the more-options sheet for the item, whose rows hand
     * the item on to [moreOptionsCallback] (the timeline's report, delete, comment and link actions).
     */
    val moreOptionsButton = android.widget.ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(ALIGN_PARENT_END) })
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

    /** Shows [item]'s header, its author's name: a tap on it opens the item's author through [onClickAuthor]. */
    fun bind(item: TimelineItem, moreOptionsCallback: TimelineItemCallback, onClickAuthor: TimelineEventListener) {
        this.item = item
        this.moreOptionsCallback = moreOptionsCallback
        authorName.text = item.author?.displayName
        setOnClickListener(SenderClickListener2(item.author, onClickAuthor, 0))
    }

    /** Shows a saved bookmark's header (SavedBookmark cards): a tap on it opens the bookmark's author. */
    fun bind(item: SavedBookMarkItem, onClickAuthor: TimelineEventListener) {
        setOnClickListener(SenderClickListener2(item.author, onClickAuthor, 0))
    }
}
