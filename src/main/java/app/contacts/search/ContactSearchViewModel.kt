/*
 * Builds a paged, filtered contact list from free text and exposes it through one MediatorLiveData
 * that stays the same object across queries. setSearchQuery splits the query into terms, turns
 * each into a condition through ContactFunctions.buildSearchQuery and joins them with AND. It can
 * also add a clause that leaves out the signed-in user, then passes the condition string to
 * ContactDao.getActiveContacts. The resulting source is mapped through ContactFunctions.wrapItem
 * and paged 80 items at a time on the injected executor. Each new query detaches the previous
 * paged LiveData before attaching the new one, and several translated labels are read once at
 * construction.
 */
package app.contacts.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import androidx.arch.core.executor.ArchTaskExecutor
import app.community.FeedDataSource
import app.content.ContactSource
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.ContactDao
import app.persistence.dao.PendingChangeDao
import com.quaranix.hhla.engage.android.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedList.Config.Builder
import java.util.concurrent.Executor

class ContactSearchViewModel(
    mainScheduler: Scheduler,
    contactsInteractor: ContactSource,
    viewModelErrorHandler: ErrorHandler,
    contactDao: ContactDao,
    newColleagues: LiveData<PagedList<Any>>,
    newColleagueDao: PendingChangeDao,
    dbExecutor: Executor,
    sharedPrefsStorage: SessionPreferences,
    includeSelf: Boolean,
    translationsRepository: FeedDataSource,
) : ViewModel() {
    val errorHandler: ErrorHandler = viewModelErrorHandler
    private val contactDao: ContactDao = contactDao
    val newColleagues: LiveData<*> = newColleagues
    val newColleagueDao: PendingChangeDao = newColleagueDao
    private val defaultExecutor: Executor = dbExecutor
    private val sharedPrefs: SessionPreferences = sharedPrefsStorage
    private val includeSelf: Boolean = includeSelf
    val queryTrigger: MutableLiveData<Unit> = MutableLiveData<Unit>()

    private val disposables = CompositeDisposable()

    /**
     * Starts empty; together with the null check below, a first call with "" still builds a list.
     */
    private var currentQuery: String = ""
    var searchResults: LiveData<PagedList<Any>>? = null

    /**
     * Stable LiveData for observers; only its single source is swapped when the query changes.
     */
    val resultsLiveData = MediatorLiveData<PagedList<Any>>()

    fun setSearchQuery(value: String) {
        // Rebuilds only when the text changed or no list exists yet, so repeating the same query
        // keeps the pages already loaded.
        if (currentQuery != value || searchResults == null) {
            currentQuery = value

            // Detach the old list first so pages from the previous query stop reaching
            // resultsLiveData.
            searchResults?.let {
                resultsLiveData.removeSource(it)
            }

            // Example: " ann  lee " splits on single spaces into blanks plus "ann" and "lee";
            // trimming and dropping blanks leaves ["ann", "lee"].
            val terms = currentQuery
                .split(" ")
                .asSequence()
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .toList()

            // When includeSelf is false, the user id from session preferences is put inside double
            // quotes in a condition that excludes that contact.
            val qSelf = if (!includeSelf)
                // filter out oneself
                "contact.id != \"${sharedPrefs.userId}\"" else ""

            // An always-true condition, so a blank query matches every active contact, minus the
            // user when excluded.
            val qSearch = if (terms.isEmpty()) {
                "1 = 1"
            } else {
                terms.joinToString(" AND ", transform = ContactFunctions.buildSearchQuery as (String) -> CharSequence)
            }

            // Example: terms ["ann", "lee"] with includeSelf false give the self clause, then AND,
            // then the two per-term conditions joined by AND.
            val q = if (qSelf.isNotBlank()) "$qSelf AND $qSearch" else qSearch

            val rxDataSource =
                contactDao.getActiveContacts(q, "").map(ContactFunctions.wrapItem as (Any) -> Any)

            // Only the page size is set; every other paging setting keeps its default.
            val cfg = Builder()
                .apply { setPageSize(80) }
                .build()

            // default IO dispatcher, created but not used
            ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
            val p = defaultExecutor.asCoroutineDispatcher()
            // Fetching runs on defaultExecutor, and the observer copies each new PagedList into
            // resultsLiveData; the new list is stored so the next query can detach it.
            LivePagedListBuilder(rxDataSource, cfg).setFetchExecutor(defaultExecutor).build().also {
                searchResults = it
                resultsLiveData.addSource(it, Observer { page -> resultsLiveData.value = page })
            }
        }
    }

    val colleaguesTitle = translationsRepository.getFormatted(R.string.tab_colleagues_title)
    val createGroupChannelLabel = translationsRepository.getFormatted(R.string.messaging_create_group_channel)
    val createChannelTitle = translationsRepository.getFormatted(R.string.messaging_create_channel_title)
    /**
     * Same string key as createGroupChannelLabel, but read through observeFormatted instead of
     * getFormatted.
     */
    val createGroupLabel = translationsRepository.observeFormatted(R.string.messaging_create_group_channel)

    override fun onCleared() {
        disposables.clear()
    }
}
