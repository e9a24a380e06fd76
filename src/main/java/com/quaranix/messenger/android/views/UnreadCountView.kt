package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The unread message count of the scroll-to-unread button, written from its callers, which the
 * first commit lacks: ScrollToUnreadMessageView reads and sets [count].
 */
class UnreadCountView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var count: Int = 0
        set(value) {
            field = value
            text = value.toString()
        }
}
