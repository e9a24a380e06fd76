package dates

import app.ui.ViewBindings

/** The current time in this pattern ([ViewBindings.formatNow] as the timeline's view model calls it). */
fun String.formatNow(): String = ViewBindings.formatNow(this)
