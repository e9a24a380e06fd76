/*
 * Loads a timeline item by the link's last path segment for the stored user id.
 */
package app.actions2

import app.image.UrlUtils

internal suspend fun submitRequestAction(context: DeepLinkRouter, link: String) =
    context.timelineInteractor.loadTimelineItem(UrlUtils.getLastPathSegment(link), context.sharedPrefsStorage.getUserId())
