package app.community

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.persistence.dao.FileDetailsUpdateStatement
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.model.receive.FileResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import documents.DocumentsAppFileIdentifier
import documents.FileUIListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

/*
 * The documents app's folder listing, written from its callers as no file holds it: the two blocks
 * that CommunityFetcher.refreshCommunities hands to safeCallThen (its compiled lambdas
 * safeCallBlock$1 and loadCacheBefore$1), and DocumentsAppViewModel's getFolder and getPagedItems.
 * Folders come first, then files by name, 30 a page (as the channel files request asks).
 */
private const val FILES_PAGE_SIZE = 30
private const val FILE_PERMISSIONS = "manage,comment,like"

/** One page of the folder's entries (refreshCommunities' id is the sender, its path the folder). */
fun safeCallBlock(fetcher: CommunityFetcher, senderId: String, page: Int, folderId: String): suspend () -> Response<*> = {
    fetcher.loading = true
    fetcher.apiInterface.getFiles(folderId, "folder,DESC", "name", page, "", FILE_PERMISSIONS, FILES_PAGE_SIZE)
}

/** Stores the page's entries with their details; a refresh that ignores the cache drops the folder's old rows first. */
@Suppress("UNCHECKED_CAST")
fun loadCacheBefore(fetcher: CommunityFetcher, senderId: String, folderId: String, ignoreCache: Boolean): suspend (Response<*>) -> Unit = { response ->
    val files = (response.body() as ContentResponse<FileResponse>?)?.content.orEmpty()
    val details = files.mapNotNull { file ->
        (fetcher.safeCall { fetcher.apiInterface.getFileDetails(file.senderId ?: senderId, file.fileId.orEmpty(), FILE_PERMISSIONS) }
            ?.body() as FileDetailsResponse?)?.toFileDetails()
    }
    val dao = fetcher.communityDao
    dao.database.runInTransaction {
        if (ignoreCache) {
            val delete = FileDetailsUpdateStatement(dao.database, 3)
            val statement = delete.acquire()
            try {
                statement.bindString(1, folderId)
                statement.bindString(2, senderId)
                statement.executeUpdateDelete()
            } finally {
                delete.release(statement)
            }
        }
        details.forEach { dao.upsert(it) }
    }
    fetcher.loading = false
}

/** Refreshes a page of the folder through refreshCommunities; the loading flag is cleared even when the request fails. */
suspend fun CommunityFetcher.refreshFolder(senderId: String, folderId: String, page: Int, ignoreCache: Boolean) {
    try {
        refreshCommunities(senderId, folderId, page, ignoreCache)
    } finally {
        loading = false
    }
}

/** The folder's details, fetched and stored, after its first page of entries is refreshed. */
fun CommunityFetcher.getFolder(identifier: DocumentsAppFileIdentifier): LiveData<FileDetails?> = liveData(Dispatchers.IO) {
    (safeCall { apiInterface.getFileDetails(identifier.senderId, identifier.fileId, FILE_PERMISSIONS) }?.body() as FileDetailsResponse?)
        ?.let { communityDao.upsert(it.toFileDetails()) }
    refreshFolder(identifier.senderId, identifier.fileId, 0, true)
    emit(communityDao.findBySenderAndId(identifier.senderId, identifier.fileId))
}

/** The folder's stored entries, paged; the next page is fetched when the list reaches its end after a full page. */
fun CommunityFetcher.getPagedItems(identifier: DocumentsAppFileIdentifier, config: PagedList.Config): LiveData<PagedList<FileUIListItem>> {
    val dao = communityDao
    val factory = object : DataSource.Factory<Int, FileUIListItem>() {
        override fun create(): DataSource<Int, FileUIListItem> {
            val query = RoomSQLiteQuery.acquire("SELECT id, senderId FROM file_details WHERE senderId = ? AND parentId = ? ORDER BY folder DESC, name", 2)
            query.bindString(1, identifier.senderId)
            query.bindString(2, identifier.fileId)
            return object : LimitOffsetDataSource<FileUIListItem>(dao.database, query, false, "file_details") {
                override fun convertRows(cursor: Cursor): List<FileUIListItem> = buildList {
                    while (cursor.moveToNext()) dao.findBySenderAndId(cursor.getString(1), cursor.getString(0))?.let { add(FileUIListItem(it)) }
                }
            }
        }
    }
    return LivePagedListBuilder(factory, config).setBoundaryCallback(object : PagedList.BoundaryCallback<FileUIListItem>() {
        override fun onItemAtEndLoaded(itemAtEnd: FileUIListItem) {
            GlobalScope.launch(Dispatchers.IO) {
                val stored = dao.database.query("SELECT COUNT(*) FROM file_details WHERE senderId = ? AND parentId = ?", arrayOf(identifier.senderId, identifier.fileId))
                    .use { if (it.moveToFirst()) it.getInt(0) else 0 }
                // Only after a full page is there a next one.
                if (stored % FILES_PAGE_SIZE == 0) refreshFolder(identifier.senderId, identifier.fileId, stored / FILES_PAGE_SIZE, false)
            }
        }
    }).build()
}
