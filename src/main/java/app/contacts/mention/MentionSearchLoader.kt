/*
 * Runs one mention search: builds a where clause from the query, pages active contacts from the
 * DAO by interactions, and swaps the result into the presenter's shownList and adapter.
 */
package app.contacts.mention

import androidx.paging.LivePagedListBuilder
import app.model.ContactItem
import app.contacts.mention.SearchQueryMapper.ENTRY_MAPPER
import app.contacts.mention.SearchQueryMapper.NON_BLANK
import app.contacts.mention.SearchQueryMapper.SEARCH_CLAUSE
import app.contacts.mention.SearchQueryMapper.TRIM_QUERY
import kotlinx.coroutines.delay

internal class MentionSearchLoader(
  private val owner: ContactMentionPresenter,
  private val query: CharSequence?
) {
  suspend fun load() {
    // Debounce: a newer query cancels this coroutine during the wait, before any DAO work starts.
    delay(150L)

    val query = query?.toString().orEmpty()
    // The query is split on spaces, each word trimmed and blanks dropped, then each word is mapped
    // by SEARCH_CLAUSE and joined with AND; a blank query gives "1 = 1", which matches every row.
    val term = query.split(" ")
      .asSequence()
      .map(TRIM_QUERY as (String) -> String)
      .filter(NON_BLANK as (String) -> Boolean)
      .toList()
      .let { if (it.isEmpty()) "1 = 1" else it.joinToString(separator = " AND ", transform = SEARCH_CLAUSE as (String) -> CharSequence) }
      .let { if ("".isNotBlank()) " AND $it" else it } // extra where clause

    val dataSourceFactory = owner.contactDao.getActiveContacts(
      term,
      "interactions DESC, "
    ).map(ENTRY_MAPPER as (Any) -> ContactItem)

    // Pages of 20, fetched on the presenter's db executor.
    val pagedList = LivePagedListBuilder(dataSourceFactory, 20)
      .setFetchExecutor(owner.dbExecutor)
      .build()

    // Only the latest query feeds the adapter; the previous query's list is detached first.
    owner.shownList?.removeObservers(owner.lifecycleOwner)
    owner.shownList = pagedList
    if (!pagedList.hasActiveObservers()) {
      pagedList.observe(owner.lifecycleOwner) { contacts ->
        owner.adapter?.submitList(contacts)
      }
    }
  }
}
