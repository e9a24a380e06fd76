package app.evtaria

import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.launch

// Subscribes to or unsubscribes from the current page unless it is auto-subscribed; failures go to the error handler.
fun EvtaRiaDetailViewModel.toggleSubscription() {
  // Falls back to the lazily built default page when no page data has been loaded yet.
  launch {
    try {
      val page = pageData.value?.value as Page? ?: Page.lazyHolder.value
      if (!page.autoSubscribe) {
        if (page.subscribed) pageRepository.unsubscribe(page) else pageRepository.subscribe(page)
      }
      // The page cache is cleared even for auto-subscribed pages where nothing changed, but not
      // when the request throws.
      newsRepository.newsDao.deletePersonalNews()
    } catch (e: Exception) {
      errorHandler.handle(e)
    }
  }
}
