package app.actions2

import app.flow.collectors.FlowCollectorAdapter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * An app link's opening (a blog, content, wiki or file library app of a page or workspace),
 * started in the router's scope: the app is looked up by its id and its sender's id, and the
 * result goes to the router's app collector (FlowCollectorAdapter kind 5), which opens the app or
 * reports an unsupported module.
 */
class OpenScreenAction(router: DeepLinkRouter, appId: String, senderId: String) {
    init {
        router.launch {
            router.appsRepository.observeApp(appId, senderId)
                .flowOn(router.apiContext)
                .collect(FlowCollectorAdapter(router, 5))
        }
    }
}
