package app.feed

import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.Result
import app.community.SuccessResult
import app.model.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<ExceptionResult>.LoadPagesFlow(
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

    // The response is awaited and its contents are discarded, so this call serves only to
    // complete the fetch before paging starts.
    repository.coyoApiInterface.getWidgetLayout(
        query, category, true, language
    )

    emit(ExceptionResult(null, null))

    val page: Flow<Result> = flow {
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
            is SuccessResult -> {
                // Each successful page is stored before being forwarded, so downstream results
                // match what was just written.
                flow<List<Widget>> { SavePagesFlow(it.data as List<Widget>, repository) }.collect {
                    // The stored widgets are read back with their content (the same owner and suffix the layout stored them under).
                    WidgetListFlow(repository, isbn, title, pageCount, null, null).collect { saved -> emit(ExceptionResult(saved, null)) }
                }
            }
            is ErrorMessageResult -> repository.errorHandler.handle(IllegalStateException(it.message))
        }
    }
}
