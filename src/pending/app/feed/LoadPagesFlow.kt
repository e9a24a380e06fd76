package app.feed

import app.community.ExceptionResult
import app.model.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<ExceptionResult<List<Widget>>>.LoadPagesFlow(
    repository: WidgetRepository,
    query: String,
    category: String,
    language: String,
    region: String,
    limit: Int?,
    title: String,
    author: String,
    publisher: String,
    genre: String,
    isbn: String?,
    pageCount: Int?
) {
    // A null/null result is emitted before any work so collectors see a pending state first.
    emit(ExceptionResult(null, null))

    // Only the first value is awaited; its contents are discarded, so this call serves only to
    // complete the fetch before paging starts.
    repository.fetchWidgetsData(
        query, category, language, region, limit
    ).first()

    emit(ExceptionResult(null, null))

    val page: Flow<PagingResult<Widget?>> = flow {
        FetchPageFlow(
            repository,
            isbn = isbn,
            title = title,
            author = author,
            pageCount = pageCount,
            genre = genre,
            publisher = publisher,
        )
    }

    page.collect {
        when (it) {
            is PagingResult.Success -> {
                // Each successful page is stored before being forwarded, so downstream results
                // match what was just written.
                flow<List<Widget>> { SavePagesFlow(it.data, repository) }.collect { saved ->
                    emit(ExceptionResult(saved, null))
                }
            }
            is PagingResult.Error -> repository.errorHandler.handle(it.error)
        }
    }
}
