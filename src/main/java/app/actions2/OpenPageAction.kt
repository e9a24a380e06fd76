package app.actions2

import kotlinx.coroutines.launch

/**
 * A page link's opening, started in the router's scope: the page opens when the user may see it
 * (checkPermissionAction), else the no-permission toast shows.
 */
class OpenPageAction(router: DeepLinkRouter, pageId: String) {
    init {
        router.launch { checkPermissionAction(router, pageId) }
    }
}
