package app.actions2

import app.image.UrlUtils

/**
 * Opens a link: an external one leaves the app (a same-domain link with the user's token, as
 * JwtLinkFetcher does, any other in a Chrome tab); any other goes through the router again.
 */
internal suspend fun openLink(context: DeepLinkRouter, link: String, isExternal: Boolean) {
    when {
        !isExternal -> context.route(link)
        UrlUtils.isSameDomain(link, context.sharedPrefsStorage.domain) -> JwtLinkFetcher(context, link).fetch()
        else -> context.navigator.openInChromeTab(link)
    }
}
