/*
 * Holds the state of a recipient-picking screen: a search query flow and two Compose snapshot
 * lists, one of all candidates and one of entries the user has toggled. toggleItem keeps both
 * lists in step by recipientId, flipping the checked flag in each. resetSelection drops entries
 * matching a predicate and marks the rest committed. The class is abstract and declares
 * CoroutineScope, so a subclass must supply the coroutine context.
 */
package app.contacts.selection

import androidx.lifecycle.ViewModel
import app.community.FeedDataSource
import app.contact.sync.ContactSyncRepository
import app.database.converter.SessionPreferences
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

abstract class SelectionViewModel(
    coroutineCtx: CoroutineContext,
    sharedPrefsStorage: SessionPreferences,
    contactRepository: ContactSyncRepository,
    translationsRepository: FeedDataSource
) : ViewModel(), CoroutineScope {
    val sharedPrefs: SessionPreferences = sharedPrefsStorage
    val translations: FeedDataSource = translationsRepository

    init {
        // created but never used
        Job()
    }

    private val _searchQueryFlow = MutableStateFlow("")
    /**
     * Exposes the mutable flow itself, so callers can write the query directly; it starts as "".
     */
    val searchQuery: MutableStateFlow<String> = _searchQueryFlow

    private val _selectedItems = SnapshotStateList<RecipientItem>()
    val selectedItems: SnapshotStateList<RecipientItem> = _selectedItems

    private val _allItems = SnapshotStateList<RecipientItem>()
    val allItems: SnapshotStateList<RecipientItem> = _allItems

    /**
     * Observes the contact record for the session user id, read once at construction.
     */
    @Suppress("LeakingThis")
    val contactsLiveData = contactRepository.contactDao.observeContact(
        contactRepository.sharedPrefsStorage.userId
    )

    fun toggleItem(item: RecipientItem) {
        try {
            val selectedItems = _selectedItems
            val allItems = _allItems

            // Entries are matched by recipientId rather than equality, because both lists hold
            // copies that get replaced.
            val selectedIndex = selectedItems.indexOfFirst { it.recipient.recipientId == item.recipient.recipientId }
            if (selectedIndex >= 0) {
                // An existing selected entry takes the opposite of the passed item's checked flag;
                // an unseen recipient is added as checked.
                selectedItems[selectedIndex] =
                    RecipientItem.copy(selectedItems[selectedIndex], !item.checked, 6)
            } else {
                selectedItems.add(RecipientItem.copy(item, true, 6))
            }

            val index = allItems.indexOfFirst { it.recipient.recipientId == item.recipient.recipientId }
            // If the recipient is absent from allItems, index is -1 and this assignment throws;
            // the catch logs it, with selectedItems already changed.
            allItems[index] = RecipientItem.copy(allItems[index], !item.checked, 6)
        } catch (t: Exception) {
            timber.log.Timber.e(t)
        }
    }

    fun resetSelection() {
        // Removal runs before marking, so only the surviving entries are flagged committed.
        _selectedItems.removeIf(FunctionPredicate(0, NegatedFlagFunctions.negateChecked))
        _selectedItems.forEach { it.committed = true }
    }
}
