package com.quaranix.messenger.android.feature.channel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelBaseActivity
import app.channel.VisibilityAnimatorListener
import app.channel.VisualizerState

/**
 * Shows the channel screen's scroll-to-bottom button while the message list can scroll toward the
 * newest message, and fades it out once the list reaches the bottom. Written from its readers
 * (ChannelComponentFactory kind 13, the channel activity, VisibilityAnimatorListener kind 0, which
 * sets [state] while the button hides).
 */
class QuickToBottomVisualizer(private val activity: ChannelBaseActivity) : RecyclerView.OnScrollListener() {

    @JvmField var state: VisualizerState = VisualizerState.NONE

    init {
        activity.binding.messageList.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The list is reversed: scrolling down (direction 1) goes toward the newest message.
        if (recyclerView.canScrollVertically(1)) show() else hide()
    }

    private fun show() {
        val button = activity.binding.scrollToUnread
        if (state == VisualizerState.SHOWING || (state == VisualizerState.NONE && button.visibility == View.VISIBLE)) {
            return
        }
        // Cancelling a running hide keeps the button visible (VisibilityAnimatorListener).
        button.animate().cancel()
        state = VisualizerState.SHOWING
        button.alpha = 0f
        button.visibility = View.VISIBLE
        button.animate().alpha(1f).setListener(null).withEndAction { state = VisualizerState.NONE }
    }

    private fun hide() {
        val button = activity.binding.scrollToUnread
        if (state == VisualizerState.HIDING || button.visibility != View.VISIBLE) {
            return
        }
        button.animate().cancel()
        button.animate().alpha(0f).setListener(VisibilityAnimatorListener(this, button))
    }
}
