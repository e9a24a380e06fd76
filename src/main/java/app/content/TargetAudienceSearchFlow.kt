/*
 * Fetches one page of up to 20 recipients of one type that match searchTerm and emits them as a
 * list of Recipient from a cold flow. The sort string sent to the API depends on the recipient
 * type. A successful response emits the mapped list, which is empty when the body has no content.
 * An exception emits an empty list. An unsuccessful response emits nothing, so the flow completes
 * without a value.
 */
package app.content

import app.model.Recipient
import com.quaranix.messenger.android.io.persistence.data.RecipientType
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class TargetAudienceSearchFlow(
    private val recipientType: RecipientType,
    private val storyRepository: FeaturedPostRepository,
    private val pageIndex: Int,
    private val searchTerm: String
) {
    fun asFlow() = flow {
        var result: List<Recipient>? = null
        try {
            val sort = when (recipientType) {
                RecipientType.DIRECT -> "displayName.sort,ASC"
                RecipientType.GROUP -> "displayName,ASC"
                RecipientType.USER,
                RecipientType.PAGE,
                RecipientType.WORKSPACE -> "displayName.sort,asc"
                RecipientType.NOT_SUPPORTED -> ""
            }
            val response =
                storyRepository.api.selectTargetAudience(pageIndex, 20, recipientType.value, sort, searchTerm)
            if (response.isSuccessful) {
                // name.first() throws on an empty name, and that lands in the catch below.
                val body = response.body()?.content?.map { recipient ->
                    Recipient(
                        recipient.id, recipient.name, recipient.type,
                        storyRepository.imageUrlFormatter.resolveUrl(recipient.imageUrl ?: ""),
                        "", recipient.name.first().toString()
                    )
                }.orEmpty()
                result = body
            }
        } catch (e: Exception) {
            // Any failure, including a throwing mapper, yields an empty list and is logged.
            result = emptyList()
            Timber.e(e)
        }
        result?.let { emit(it) }
    }
}
