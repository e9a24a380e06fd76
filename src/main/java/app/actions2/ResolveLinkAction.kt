/*
 * Fetches the contact whose profile id is extracted from a link.
 */
package app.actions2

import app.image.UrlUtils

internal suspend fun resolveLinkAction(context: DeepLinkRouter, link: String) =
    context.contactRepository.fetchContact(UrlUtils.getProfileId(link))
