package paging

import androidx.paging.PagedList
import app.news.CommentListItem

/**
 * One page list of a comment thread, as the comment screens' adapters take it.
 */
typealias CommentPage = PagedList<CommentListItem>
