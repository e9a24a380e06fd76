package app.contacts.selection

import androidx.lifecycle.ViewModel
import app.community.FeedDataSource
import app.contact.sync.ContactSyncRepository
import app.database.converter.SessionPreferences
import e2.v_2
import eq.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

abstract class SelectionViewModel(
    coroutineCtx: r_2,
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
    val searchQuery: MutableStateFlow<String> = _searchQueryFlow

    private val _selectedItems = v_2<RecipientItem>()
    val selectedItems: v_2<RecipientItem> = _selectedItems

    private val _allItems = v_2<RecipientItem>()
    val allItems: v_2<RecipientItem> = _allItems

    @Suppress("LeakingThis")
    val contactsLiveData = contactRepository.contactDao.observeContact(
        contactRepository.sharedPrefsStorage.userId
    )

    fun toggleItem(item: RecipientItem) {
        try {
            val selectedItems = _selectedItems
            val allItems = _allItems

            val selectedIndex = selectedItems.indexOfFirst { it.recipient.id == item.recipient.id }
            if (selectedIndex >= 0) {
                selectedItems[selectedIndex] =
                    selectedItems[selectedIndex].copy(checked = !item.checked)
            } else {
                selectedItems.add(item.copy(checked = true))
            }

            val index = allItems.indexOfFirst { it.recipient.id == item.recipient.id }
            allItems[index] = allItems[index].copy(checked = !item.checked)
        } catch (t: Exception) {
            kw.c_2.a.b(t)
        }
    }

    fun resetSelection() {
        _selectedItems.removeIf(RecipientItem::negateChecked)
        _selectedItems.forEach { it.committed = true }
    }
}
