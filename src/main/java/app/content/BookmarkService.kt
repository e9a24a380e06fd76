/*
 * Loads and removes the user's saved bookmarks by calling the remote API and keeping local DAOs in
 * step. To unsubscribe, it updates the timeline DAO first, then calls the API, then does a second
 * local update only if the call succeeds. To load, it fetches one page of bookmarks, looks up
 * story targets and read confirmations by each bookmark's remote reference, maps every bookmark
 * that has target data into a SavedBookMarkItem, and upserts the result into the saved-bookmark
 * DAO.
 */
package app.content

import android.content.Context
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SavedBookmarksResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * Service to handle all bookmark related actions.
 */
class BookmarkService(
  application: Context,
  private val api: CoyoApiInterface,
  database: CoyoMemoryDatabase
) {

  /**
   * Public, so callers can read the same saved-bookmark table that loadBookmarks upserts into.
   */
  val savedDao = database.savedBookmarkDao()
  /**
   * Despite its name, this is the timeline DAO, where the per-item bookmark flags are changed.
   */
  private val bookmarkDao = database.timelineDao()

  /**
   * A method to unsubscribe the given [bookmark].
   * @param bookmark - The bookmark which will be unsubscribed
   * @return Boolean - If the unsubscription was successful
   */
  suspend fun unsubscribeBookmark(bookmark: SavedBookMarkItem): Boolean {
    val bookmarkId = bookmark.idBookmark

    // Runs before the network call and is not reverted afterwards, so the local flag changes even
    // when the request fails.
    bookmarkDao.clearIsBookMark(bookmarkId, false)

    val response = api.unsubscribeBookMark(
      bookmarkId = bookmarkId,
      targetId = bookmark.targetId,
      targetType = bookmark.targetType
    )

    if (response.isSuccessful) {
      // Only reached when the API accepted the unsubscription.
      bookmarkDao.clearBookmarkAttribute(bookmarkId, "")
    }

    return response.isSuccessful
  }

  /**
   * A method to load all available bookmarks for the user.
   * @param currentTitle - Passed on to the saved bookmark request
   * @return List<SavedBookMarkItem> - List of all loaded items
   */
  suspend fun loadBookmarks(currentTitle: String?): List<SavedBookMarkItem> {
    // storyTarget and isRead start empty and stay empty when their requests return nothing. Each
    // bookmark then gets a null storyTarget and a null isReadConfirmed.
    val items = mutableListOf<SavedBookMarkItem>()
    var storyTarget: List<StoryTargetItemResponse>? = mutableListOf()
    var isRead: Map<String, Boolean>? = mutableMapOf()

    // Asks for the 20 newest bookmarks by creation time; size and sort are passed as strings.
    val savedBookmark = api.getSavedBookmark(
      currentTitle = currentTitle,
      size = "20",
      sort = "created,DESC"
    )

    if (savedBookmark.isSuccessful) {
      // A null body leaves items empty, and that empty list is still upserted below.
      val bookmarks = savedBookmark.body() as SavedBookmarksResponse?
      if (bookmarks != null) {
        bookmarks.content?.also { list ->

          val remoteReferences = list.map {
            // Entries may be null, and nulls are sent to both lookups unchanged.
            it.targetContainer?.item?.targetData?.remoteReference
          }

          // Collect Stories for all loaded Bookmarks
          api.getStoryTarget(remoteReferences).also { response ->
            storyTarget = response.extractList()?.toMutableList()
          }

          // Collect isRead-Information for all loaded Bookmarks
          if (remoteReferences.isNotEmpty()) {
            // The story target lookup runs even for an empty list, but the read confirmation
            // lookup is skipped.
            api.getReadConfirmation(remoteReferences).also {
              if (it.isSuccessful) {
                // Any other response leaves isRead as the empty map.
                isRead = it.body() as Map<String, Boolean>?
              }
            }
          }

          // mapNotNull drops bookmarks with no target data.
          items.addAll(list.mapNotNull { item ->

            val remoteReference = item.targetContainer?.item?.targetData?.remoteReference

            // If several story targets share a contentId, the last one wins.
            val storyTargetItem = storyTarget?.lastOrNull { it.contentId == remoteReference }
            // This narrows the map to the single matching key. For example, {"a": true, "b":
            // false} with reference "a" gives {"a": true}.
            val isReadResponse = isRead?.filterKeys { it == remoteReference }

            with(item.targetContainer?.item?.targetData) {
              val recipients = this?.recipients

              this?.let { targetData ->
                SavedBookMarkItem(
                  idBookmark = item.id,
                  created = targetData.created,
                  author = targetData.author,
                  recipient = recipients?.firstOrNull(),
                  targetId = item.targetId,
                  targetType = item.targetType,
                  content = targetData.data.content,
                  message = targetData.data.message,
                  readConfirmation = targetData.data.readConfirmation,
                  wasDeleted = false,
                  totalElements = bookmarks.totalElements,
                  last = bookmarks.last,
                  pageable = bookmarks.pageable.pageNumber,
                  itemType = targetData.itemType,
                  event = targetData.data.event,
                  article = targetData.data.article,
                  page = targetData.data.page,
                  workspace = targetData.data.workspace,
                  advocacy = targetData.data.advocacy,
                  relevantSharedData = item.targetContainer?.share?.targetData,
                  targetItemId = targetData.id,
                  attachment = targetData.attachments?.map { it.toAttachment(item.targetId, it.id) },
                  linkPreviews = targetData.linkPreviews,
                  videoPreviews = targetData.videoPreviews,
                  storyTarget = storyTargetItem,
                  isReadConfirmed = isReadResponse?.get(remoteReference),
                  teaserTitle = targetData.data.title,
                  teaserContent = targetData.data.excerpt,
                  teaserMedia = targetData.data.teaserMedia,
                  surveyLink = targetData.data.surveyLink,
                  surveyButtonText = targetData.data.surveyButtonText,
                  title = targetData.data.title,
                  surveyType = targetData.data.surveyType
                )
              }
            }
          })
        }
      }
    } else {
      // A failed listing returns an empty list without touching the database.
      return items
    }

    // Runs on every successful listing, even when no items were built.
    savedDao.upsertList(items)

    return items
  }
}
