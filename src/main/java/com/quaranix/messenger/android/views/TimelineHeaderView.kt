package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The author header of a timeline item, placed in the timeline layouts by its class name.
 * Written from its callers, which the first commit lacks: the bindings only hold it as a view.
 */
class TimelineHeaderView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
