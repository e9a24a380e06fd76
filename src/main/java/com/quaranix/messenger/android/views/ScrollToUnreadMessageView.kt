package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ScrollToUnreadMessageBinding as ScrollToUnreadMessageViewBinding
import app.utils.FlowUtils

class ScrollToUnreadMessageView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    // The inflate method takes an attachToParent flag only when it has three parameters
    private val binding: ScrollToUnreadMessageViewBinding = run {
        val inflater = LayoutInflater.from(this.context)
        // The inflate method is looked up by reflection, so its signature is only known at
        // runtime.
        val method = FlowUtils.findInflateMethod(ScrollToUnreadMessageViewBinding::class.java)
        if (method.parameterTypes.size == 3) {
            // Passing true attaches the inflated layout to this view.
            method.invoke(null, inflater, this, true) as ScrollToUnreadMessageViewBinding
        } else {
            method.invoke(null, inflater, this) as ScrollToUnreadMessageViewBinding
        }
    }

    /**
     * Delegates to countView, so this view holds no count of its own.
     */
    var count: Int
        get() = binding.countView.count
        set(count) {
            binding.countView.count = count
        }

    /**
     * A tap on the button runs onClick (the channel screen scrolls to its first unread message).
     */
    fun setup(onClick: () -> Any?) {
        setOnClickListener { onClick() }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }

}
