package app.contacts.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.activitybase.CallbackWrapper
import app.channel.ActionLambda
import app.community.FeedDataSource
import app.community.StringResolver
import app.content.ContactSource
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.ContactDao
import app.persistence.dao.PendingChangeDao
import com.quaranix.hhla.engage.android.R
import eo.o_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import v7.k4_2
import v7.s1_2
import v7.y6_2
import java.util.concurrent.Executor

class ContactSearchViewModel(
    mainScheduler: o_2,
    contactsInteractor: ContactSource,
    viewModelErrorHandler: ErrorHandler,
    contactDao: ContactDao,
    newColleagues: s1_2<Long, Any>,
    newColleagueDao: PendingChangeDao,
    dbExecutor: Executor,
    sharedPrefsStorage: SessionPreferences,
    includeSelf: Boolean,
    translationsRepository: FeedDataSource,
) : ViewModel() {
    private val errorHandler: ErrorHandler = viewModelErrorHandler
    private val contactDao: ContactDao = contactDao
    private val timelineInteractor: LiveData<*> = newColleagues
    private val timelineDao: PendingChangeDao = newColleagueDao
    private val defaultExecutor: Executor = dbExecutor
    private val sharedPrefs: SessionPreferences = sharedPrefsStorage
    private val includeSelf: Boolean = includeSelf
    private val queryTrigger: MutableLiveData<Unit> = MutableLiveData<Unit>()

    private val disposables = go.b_2(0)

    private var currentQuery: String = ""
    private var searchResults: s1_2<*, *>? = null

    val resultsLiveData = MediatorLiveData<Any?>()

    fun setSearchQuery(value: String) {
        if (currentQuery != value || searchResults == null) {
            currentQuery = value

            searchResults?.let {
                resultsLiveData.removeSource(it)
            }

            val terms = currentQuery
                .split(" ")
                .asSequence()
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .toList()

            val qSelf = if (!includeSelf)
                // filter out oneself
                "contact.id != \"${sharedPrefs.userId}\"" else ""

            val qSearch = if (terms.isEmpty()) {
                "1 = 1"
            } else {
                terms.joinToString(" AND ", transform = ContactFunctions::buildSearchQuery)
            }

            val q = if (qSelf.isNotBlank()) "$qSelf AND $qSearch" else qSearch

            val rxDataSource =
                contactDao.getActiveContacts(q, "").n(ContactFunctions::wrapItem)

            val cfg = k4_2()
                .apply { b(80) }
                .a()

            // default IO dispatcher, created but not used
            m.b_2.Y.asCoroutineDispatcher()
            val p = defaultExecutor.asCoroutineDispatcher()
            s1_2(
                GlobalScope,
                cfg,
                null,
                y6_2(p, g1.s0_2(17, p, rxDataSource)),
                m.b_2.X.asCoroutineDispatcher(),
                p
            ).also {
                searchResults = it
                resultsLiveData.addSource(it, CallbackWrapper(26, ActionLambda(this, 15)))
            }
        }
    }

    val colleaguesTitle = (translationsRepository as StringResolver).resolve(R.string.tab_colleagues_title)
    val createGroupChannelLabel = (translationsRepository as StringResolver).resolve(R.string.messaging_create_group_channel)
    val createChannelTitle = (translationsRepository as StringResolver).resolve(R.string.messaging_create_channel_title)
    val createGroupLabel = (translationsRepository as StringResolver).resolveLiveData(R.string.messaging_create_group_channel)

    override fun onCleared() {
        disposables.c()
    }
}
