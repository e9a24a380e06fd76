package app.actions2

import kotlinx.coroutines.launch

/**
 * A workspace link's opening, started in the router's scope: the workspace (a community) opens
 * when the user may see it (shareCommunity), else the no-permission toast shows.
 */
class OpenWorkspaceAction(router: DeepLinkRouter, workspaceId: String) {
    init {
        router.launch { shareCommunity(router, workspaceId) }
    }
}
