/*
 * Searches for users, pages and workspaces that an item can be shared with, and turns the server's
 * page of matches into Recipient models with resolved avatar URLs. The cold flow emits one pair:
 * the recipient list and the server's total count. On an error it emits an empty list with zero
 * instead.
 */
package app.content

import app.model.Recipient
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SharingRecipientsFlow(
    private val owner: ImageApiHolder,
    private val targetId: Int,
    private val query: String
) {

    fun recipients(): Flow<Pair<List<Recipient>, Int>> = flow {
        try {
            // Sends the numeric target id as a string, 20, and a query string that limits results
            // to the user, page and workspace types.
            val response = owner.editBlogApi.fetchSharingRecipients(targetId.toString(), 20, "type=user&type=page&type=workspace", query
            )
            // An unsuccessful response emits nothing, so the flow completes without a value.
            if (response.isSuccessful) {
                val body = response.body()
                val content = body?.content
                val list =
                    if (content != null) {
                        val dest = ArrayList<Recipient>(content.size)
                        for (item in content) {
                            dest.add(
                                Recipient(
                                    item.id,
                                    item.displayName,
                                    item.typeName,
                                    (item.imageUrls?.avatar?.let { if (it.isNotBlank()) owner.formatter.resolveUrl(it) else "" }
                                        ?: ""),
                                    item.color,
                                    item.displayNameInitials
                                )
                            )
                        }
                        dest
                    } else {
                        emptyList()
                    }
                emit(
                    Pair(
                        list,
                        body?.totalElements ?: 0
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception other than cancellation emits an empty list with total 0, so collectors still get a result.
            // The error is then handed to c_2.a.b.
            if (e is CancellationException) throw e
            emit(Pair(emptyList<Recipient>(), 0))
            Timber.e(e)
        }
    }
}

/** The recipients [SharingRecipientsFlow] finds for [term], asked for with [pageSize] as its target id. */
fun ImageApiHolder.search(pageSize: Int, term: String): Flow<Pair<List<Recipient>, Int>> =
    SharingRecipientsFlow(this, pageSize, term).recipients()
