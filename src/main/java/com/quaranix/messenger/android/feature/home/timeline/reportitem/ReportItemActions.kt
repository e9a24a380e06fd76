package com.quaranix.messenger.android.feature.home.timeline.reportitem

import app.reportitem.reportItemSubmitCoroutine
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.launch

/**
 * The report screen's two submits, written from ReportItemActivity: both send the typed text as
 * the report's message through reportItemSubmitCoroutine, for the item the view model holds (the
 * type and id the screen passes are that same item); a block goes out flagged, a report not.
 */
fun ReportItemViewModel.blockItem(itemType: TargetTypeEnum, itemId: String, message: String) {
    launch { reportItemSubmitCoroutine(this@blockItem, message, true) }
}

fun ReportItemViewModel.reportItem(itemType: TargetTypeEnum, itemId: String, message: String) {
    launch { reportItemSubmitCoroutine(this@reportItem, message, false) }
}
