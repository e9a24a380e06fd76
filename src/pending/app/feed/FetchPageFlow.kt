package app.feed

import app.community.Result
import app.util.retryIO as retryIo
import app.model.Widget
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.FetchPageFlow(
    repository: WidgetRepository,
    isbn: String?,
    author: String,
    title: String,
    pageCount: Int?,
    genre: String,
    publisher: String
) {
    try {
        retryIo {
            val response = repository.apiService.widgets(isbn, author, title, pageCount, genre, publisher)
            // A null widget list becomes empty, which also ends paging below.
            val data = response.widgetsData?.map {
                it.toEntity(isbn.orEmpty())
            } ?: emptyList()
            // Example: currentPage 3 with data gives nextKey 4; no data gives null.
            val keyResult = PagingKeyResult<Int>(
                nextKey = if (data.isNotEmpty()) response.currentPage + 1 else null,
                position = response.currentPage
            )
            emit(PagingResult.success(keyResult, data))
        }
    } catch (e: Exception) {
        repository.errorHandler.handle(e)
    }
}
