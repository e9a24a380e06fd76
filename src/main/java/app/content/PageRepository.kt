package app.content

import androidx.paging.PagedList.Config.Builder as CacheBuilder
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.feed2.PageWithSubscriptionInfo
import app.mapping.toPage as mapPageItem
import app.persistence.dao.PageAppDao
import app.persistence.dao.PageDao
import app.persistence.dao.UpdateMessageFlagCallable
import androidx.room.CoroutinesRoom
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Subscription
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import com.quaranix.messenger.android.io.model.receive.AppResponse

class PageRepository(
  private val apiInterface: CoyoApiInterface,
  private val sharedPrefsStorage: SessionPreferences,
  val errorHandler: ErrorHandler,
  val pageDao: PageDao,
  private val appsDao: PageAppDao,
  private val coroutineCtx: CoroutineContext,
) {

  /** The API the deep-link actions call directly (a page's permission check). */
  val api get() = apiInterface

  /** The session the page load asks for the user its subscriptions are looked up for (PageLoadFlow). */
  val sharedPrefs get() = sharedPrefsStorage

  /**
   * Every failure path, whether an unsuccessful response, a missing body or no page ids, returns
   * an empty list, so callers cannot tell an error from having no subscriptions. Only the first 70
   * page senders are requested.
   */
  suspend fun fetchSubscribedPages(): List<Page> {

    // load sender ids
    val subscriptions = apiInterface.getSubscriptionsSenders(sharedPrefsStorage.getUserId(), 0, 70, "type=page")
    if (!subscriptions.isSuccessful) {
      return emptyList()
    }

    // load pages by ids
    val body = subscriptions.body()

    val pageIds = body?.page?.content?.map { it.id }
    // Stopping here avoids requesting pages by an empty id list.
    if (pageIds.isNullOrEmpty()) {
      return emptyList()
    }
    val pages = apiInterface.fetchPagesByIds(pageIds)
    if (!pages.isSuccessful) {
      return emptyList()
    }

    val pageResponses = pages.body() ?: return emptyList()

    return pageResponses.map { it.mapPageItem() }
  }

  suspend fun loadPages(offset: Int, type: Page.Companion.PageLocalType, pageSize: Int): List<Page>
  {
    try {
      // For ALL the status filter is an empty string rather than null.
      val status = when (type) {
        Page.Companion.PageLocalType.SUBSCRIBED -> {
          "status=SUBSCRIBED"
        }

        Page.Companion.PageLocalType.ALL -> ""
      }
      val pageFeedCall = apiInterface.getPageFeed(null, offset, pageSize, status, "*", "displayNameSort.en")
      val response = pageFeedCall.body()
      // All page ids are joined into one comma-separated string and sent as a single list element.
      // With no content body no subscription check is made.
      val ids = response?.content?.joinToString(",") { it.id }
      val pageSubscribedChecks = ids?.let { apiInterface.getSubscriptions(sharedPrefsStorage.getUserId(), listOf(it)) }
        ?: Response.success(emptyList())
      val pageResponse = pageFeedCall.body()?.content.orEmpty()

      // A page counts as subscribed when a subscription for it exists, even if autoSubscribe is
      // false.
      val checksMap = pageSubscribedChecks.body()?.associateBy { it.senderId }.orEmpty()

      val pages = pageResponse.map { page ->
        PageWithSubscriptionInfo(
          page,
          checksMap[page.id] != null,
          checksMap[page.id]?.autoSubscribe ?: false
        )
      }.map { Page.withLocalType(it.toPage(), type) }

      // Pages are written to the local store before being returned, so the caller's list matches
      // what was saved.
      pageDao.upsertList(pages)

      return pages

    } catch (e: Exception) {
      errorHandler.handleError(e)
      return emptyList()
    }
  }

  /** Stored pages whose title (display name) matches the LIKE pattern. */
  fun searchPagesByTitle(titlePattern: String): List<Page> = pageDao.searchByTitle(titlePattern)

  suspend fun subscribe(page: Page): Boolean {
    val evtaRia = Subscription(senderId = page.pageId, targetType = "page", targetId = page.pageId)
    val subscription = apiInterface.addSubscription(sharedPrefsStorage.getUserId(), evtaRia)
    if (!subscription.isSuccessful) {
      return false
    } else {
      // A null count is treated as 0, so subscribing stores 1. Example: a count of 4 becomes 5.
      val likes = page.userSubscriptionsCount ?: 0L
      CoroutinesRoom.execute(pageDao.database, true, UpdateMessageFlagCallable(pageDao, true, likes +1, page.pageId))
      return true
    }
  }

  suspend fun unsubscribe(page: Page): Boolean {
    val subscription = apiInterface.deleteSubscription(sharedPrefsStorage.getUserId(), page.pageId)
    if (!subscription.isSuccessful) {
      return false
    } else {
      val likes = page.userSubscriptionsCount ?: 0L
      // The stored count never goes below zero, so a null count stays 0.
      CoroutinesRoom.execute(pageDao.database, true, UpdateMessageFlagCallable(pageDao, false, (likes -1).coerceAtLeast(0L), page.pageId))
      return true
    }
  }

  /**
   * The page of [pageId] with its app tabs (the page screen): fetched with its subscription and stored
   * first (a failure goes to errorHandler and the stored page is shown), then again on every change.
   */
  fun observePage(pageId: String): Flow<PageDetails> = flow {
    try {
      val page = apiInterface.fetchPagesByIds(listOf(pageId)).body()?.firstOrNull()
      if (page != null) {
        val subscription = apiInterface.getSubscriptions(sharedPrefsStorage.getUserId(), listOf(pageId)).body()
          ?.firstOrNull { it.senderId == pageId }
        pageDao.upsert(PageWithSubscriptionInfo(page, subscription != null, subscription?.autoSubscribe ?: false).toPage())
      }
    } catch (e: Exception) {
      errorHandler.handle(e)
    }
    emitAll(combine((pageDao.observePageByIdOrSlug(pageId) as Flow<Page?>).filterNotNull(), appsDao.observeSenderApps(pageId)) { page, apps ->
      PageDetails(page, apps)
    }.distinctUntilChanged { old, new -> old.item == new.item && old.pageTabs == new.pageTabs }) // the screen rebuilds its tabs on each emission: a re-saved, unchanged page or app list is no change
  }

  /** Whether the stored page of [pageId] is subscribed; null when it is not stored. */
  fun isSubscribed(pageId: String): Boolean? = pageDao.getPageById(pageId)?.subscribed

  /** The sender's stored apps, as the all-apps screen lists them (LoadPageAppsJob). */
  suspend fun getAll(senderId: String): List<AppResponse> = appsDao.observeSenderApps(senderId).first()

  /** Marks the stored posts of the page's timeline unread (a count above 0) or read (0). */
  fun updateUnreadMessageCount(count: Int, pageId: String) {
    pageDao.database.compileStatement("UPDATE timelineItems SET unread = ? WHERE timelineSenderId = ?").use {
      it.bindLong(1, if (count > 0) 1L else 0L)
      it.bindString(2, pageId)
      it.executeUpdateDelete()
    }
  }

  companion object {
    @JvmField
    val pageConfig = CacheBuilder().apply {
      setEnablePlaceholders(true)
      setPageSize(10)
    }.build()
  }

}
