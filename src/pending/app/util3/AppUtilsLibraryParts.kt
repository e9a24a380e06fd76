package app.util3

import app.channellist.ItemKey
import events.ChannelEvent
import feed.FeedService
import feed.HttpResponse

/**
 * The instance members that the merged AppUtils held: the selection library's item-details lookup
 * (hitTest is its getItemDetails, hasHit its overItem, hasClickTarget its
 * overItemWithSelectionKey) beside three event callbacks of another merged library class. They
 * stand here as they were; the selection library is not served here, and the app's own selection
 * code waits with it.
 */
abstract class AppUtilsLibraryParts {

    // Methods             ************************************************************************
    abstract fun hitTest ( event: android.view.MotionEvent ): ItemKey?
    abstract fun onSelected ( event: ChannelEvent, itemKey: String )
    abstract fun onEvent ( channelEvent: ChannelEvent, trigger: HttpResponse )
    abstract fun onError ( source: FeedService, error: Throwable, trigger: HttpResponse )

    open fun hasHit ( event: android.view.MotionEvent): Boolean {

        val item = hitTest(event)
        // A hit with position -1 does not count as a hit.
        return item != null && item.item.getPosition() != -1
    }

    open fun hasClickTarget ( event: android.view.MotionEvent): Boolean {

        // hitTest runs twice, so it must give the same result for the same event.
        return hasHit(event) && hitTest(event)?.getChannelId() != null
    }
}
