package app.content

import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * A stored page with its apps, the page screen's tabs, as PageRepository.observePage gives it; written
 * from its callers (EvtaRiaDetailViewModel, EvtaRiaDetailActivity), in no file of the first commit.
 */
class PageDetails(val item: Page, val pageTabs: List<AppResponse>)
