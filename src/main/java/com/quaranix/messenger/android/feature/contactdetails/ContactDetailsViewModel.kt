/*
 * Backs a contact profile screen. It reads the contact key from the saved state, watches that
 * contact in the contact repository, and turns the profile-field definitions stored as JSON in the
 * session preferences into translated, ordered display sections. It filters edited values down to
 * what the current user may change, and opens a one-to-one chat for the message action. The
 * methods share the current `contact.value`, the `editable` flag and `phoneNumbers`. Rx work is
 * tracked in `disposables` and coroutines in `job`, and both are stopped in `onCleared`.
 */
package com.quaranix.messenger.android.feature.contactdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.actions2.FeatureFlags as FeatureManager
import app.actions2.TranslatedViewModel
import app.contact.sync.ContactSyncRepository
import contactdetails.ContactField
import contactdetails.FieldType
import contactdetails.FollowState
import contactdetails.Section
import app.community.FeedViewState as DataInvalidationTracker
import app.community.FeedDataSource as TranslationsRepository
import app.content.ChatRepository
import app.contact.sync.ContactSyncRepository as ContactsInteractor
import domain.UpdateUserInteractor

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.squareup.moshi.JsonAdapter

import app.error.ErrorHandler
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.logging.Logger
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.Scheduler as TaskScheduler
import app.database.converter.SessionPreferences as SharedPrefsStorage
import app.chat.ContactLabelTranslations
import app.image.ColorParser as ContactUtils
import app.image.AnalyticsTracker as MixpanelManager
import app.model.Channel2 as ContactDetailsBaseCallback
import kotlin.Int
import app.image.OneShotLiveData
import app.image.AnalyticsParams

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContactDetailsViewModel(
    val errorHandler: ErrorHandler,
    private val channelsRepository: ChatRepository,
    private val mainScheduler: TaskScheduler,
    private val apiScheduler: TaskScheduler,
    private val dbDispatcher: CoroutineContext,
    private val apiDispatcher: CoroutineContext,
    val contactRepository: ContactSyncRepository,
    private val contactUtils: ContactUtils,
    val sharedPrefsStorage: SharedPrefsStorage,
    private val translationProvider: ContactLabelTranslations,
    private val featureManager: FeatureManager,
    val updateUserInteractor: UpdateUserInteractor,
    private val sectionResponseAdapter: JsonAdapter<List<SectionResponse>>,
    val contactsInteractor: ContactsInteractor,
    val invalidationTracker: DataInvalidationTracker,
    private val mixpanelManager: MixpanelManager,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * A missing "contactId" entry becomes an empty string, and that string is still used for the
     * repository lookup and the analytics event.
     */
    val contactSlugOrId = savedStateHandle.get<String>("contactId") ?: ""

    val disposables = DisposableBag()
    /**
     * Adding this Job to `viewModelScope`'s context replaces that scope's own Job element, so
     * coroutines launched on this scope are children of `job` and stop only when `onCleared`
     * cancels it.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + job

    /**
     * Filled only by `buildSections`, which adds each valid phone value once; repeated calls do
     * not add duplicates.
     */
    val phoneNumbers: ArrayList<String> = arrayListOf()
    /**
     * Starts as UNKNOWN; `following` is true only while this holds FOLLOWING.
     */
    val loadingState = MutableLiveData(FollowState.UNKNOWN)

    /**
     * Emits only when the repository's value changes; the trailing `map` passes each contact
     * through unchanged.
     */
    val contact = (
        contactRepository.getContact(contactSlugOrId).distinctUntilChanged().distinctUntilChanged()
    ).map { contact -> contact }

    val firstNameError = MutableLiveData<String?>(null)
    val lastNameError = MutableLiveData<String?>(null)
    val emailEnabled = MutableLiveData(false)
    val editable = MutableLiveData(false)
    val saving = MutableLiveData(false)
    val events = OneShotLiveData<Any>()
    /**
     * Receives the channel created by `navigateToMessageSetup`.
     */
    val navigation = MutableLiveData<ContactDetailsBaseCallback>()
    val snackbar = MutableLiveData<Int>()

    // Keeps only entries that have a value and may be changed by the current user
    private val fieldFilter: (Map.Entry<String, Any?>) -> Boolean = { entry ->
        entry.value != null && (canManageUser()
                || !listOf("firstName", "lastName", "email").contains(entry.key))
    }

    /**
     * Recomputed only when `editable` emits, so a permission change alone does not update it; it
     * is false unless edit mode is on and `canManageUser()` holds.
     */
    val canEdit = editable.map { isEditable -> isEditable == true && canManageUser() }

    /**
     * Both conditions are required: the stored global permissions must include "MANAGE_USER", and
     * the loaded contact must be the current user.
     */
    fun canManageUser(): Boolean {
        return featureManager.storage.getGlobalPermissions().contains("MANAGE_USER") &&
            contactUtils.isCurrentUser(contact.value?.contactId)
    }


    /**
     * Drops sections that define no fields.
     */
    private fun List<SectionResponse>.filterWithData(): List<SectionResponse> {
        return filter { it.fields.isNotEmpty() }
    }

    /**
     * Keeps only the name and email keys, then applies `fieldFilter`, so without management rights
     * the result is empty. If only one name survives, the other is filled in from the loaded
     * contact or with "". For example, {firstName: "Ann", phone: "1"} becomes {firstName: "Ann",
     * lastName: <contact's last name>}.
     */
    fun filterAndFillNames(fields: Map<String, Any?>): Map<String, Any?> {
        val result = fields
            .filterKeys { listOf("firstName", "lastName", "email").contains(it) }
            .filter(fieldFilter)
            .toMutableMap()

        if (result.containsKey("firstName") && !result.containsKey("lastName")) {
            result["lastName"] = contact.value?.lastName ?: ""
        }
        if (!result.containsKey("firstName") && result.containsKey("lastName")) {
            result["firstName"] = contact.value?.firstName ?: ""
        }
        return result
    }

    /**
     * Each field name defined in the stored sections is looked up in `values`; nulls are dropped
     * and `fieldFilter` is applied. If a name is defined twice, `toMap` keeps the last pair. A
     * parse failure or a null parse result gives an empty map. For example, {phone: "1", other:
     * "x"} with only "phone" defined gives {phone: "1"}.
     */
    fun buildFieldValues(values: Map<String, Any?>): Map<String, Any?> {
        return runCatching { sectionResponseAdapter.fromJson(sharedPrefsStorage.getProfileFields()) }.getOrNull()
            ?.map { section -> section.fields.map { field -> field.name to values[field.name] } }
            ?.flatten()
            ?.filter { it.second != null }
            ?.toMap()
            ?.toMutableMap()
            ?.filter(fieldFilter)
            ?.toMutableMap()
            ?.toMap() ?: emptyMap()
    }

    @Suppress("LabeledExpression")
    fun buildSections(): List<Section>? {
        val sectionsJson = sharedPrefsStorage.getProfileFields()

        // Blank JSON gives an empty list without parsing. A null parse result makes the whole
        // method return null, and any exception is reported and gives an empty list.
        return if (sectionsJson.isBlank()) {
            emptyList()
        } else {
            try {
                sectionResponseAdapter.fromJson(sectionsJson)?.filterWithData()
                    ?.sortedWith(compareBy { it.sortOrder })
                    ?.map { section ->
                        val fields = arrayListOf<ContactField>()

                        // The "contact" section always begins with an email field, even when no
                        // contact is loaded, in which case its value is "".
                        if (section.name == "contact") {
                            val emailValue = contact.value?.email ?: ""
                            val icon = contact.value?.iconResFor("email")

                            fields.add(
                                ContactField("email", "email", emailValue, icon, FieldType.EMAIL, true, true, emptyMap())
                            )
                        }

                        // Fields are ordered by `order`; while no contact is loaded every field is
                        // skipped, so sections can come out empty.
                        section.fields.sortedWith(compareBy { it.order }).forEach { field ->
                            val contact = contact.value ?: return@forEach
                            val value = contact.getField(field.name) ?: ""
                            val icon = contact.iconResFor(field.name)
                            // An empty field is shown only in edit mode.
                            val isEnabled = value.isNotBlank() || editable.value == true
                            val label = translationProvider.translate(field.name)
                            // A type string that is not a `FieldType` name falls back to TEXT.
                            val type = try {
                                FieldType.valueOf(field.type)
                            } catch (exception: Exception) {
                                FieldType.TEXT
                            }

                            if (type === FieldType.PHONE) {
                                // Allows an optional leading "+" followed by 10 to 20 digits,
                                // spaces, parentheses or hyphens; for example, "+1 555 123 4567"
                                // has 14 characters after the "+" and matches.
                                val numberRegex = "^\\+?[0-9\\s\\(\\)-]{10,20}$"

                                if (value.isNotEmpty() && value.matches(Regex(numberRegex))) {
                                    if (!phoneNumbers.contains(value)) {
                                        phoneNumbers.add(value)
                                    }
                                    // The first valid phone value is written into the loaded
                                    // contact object only when it has neither a phone nor a mobile
                                    // number.
                                    if (contact.phone.isNullOrEmpty() && contact.mobile.isNullOrEmpty()) {
                                        contact.phone = value
                                    }
                                }
                            }
                            // A field counts as immutable only when its definition says true; a
                            // null flag means changeable.
                            fields += ContactField(field.name, label, value, icon, type, isEnabled, field.immutable == true, field.options)
                        }

                        Section(section.name, fields, translationProvider.translate(section.name))
                    }
            } catch (exception: Exception) {
                Logger.reportHandledException(exception)
                emptyList()
            }
        }
    }

    // ---- The profile screen's state (ContactDetailsActivity) ----
    /** The screen's edit mode is the fields' [editable] (the fragment's ContactDetailsCallback2 kinds 2 and 4 read it). */
    val isEditMode get() = editable
    /** The picked avatar's and cover's paths are the avatar and cover the save compares and uploads (firstNameError, lastNameError). */
    val avatarPath get() = firstNameError
    val headerImagePath get() = lastNameError
    val profileUpdated = MutableLiveData<Boolean>()
    val showDiscardDialog = MutableLiveData(false)
    val saveRequested = OneShotLiveData<Boolean>()
    val pendingResult = MutableLiveData(false)
    val followersFollowings = MutableLiveData<String>()
    val departments = MutableLiveData<String>()
    val following = loadingState.map { state -> state == FollowState.FOLLOWING }
    /**
     * Falls back to `mobile` only when `phone` is null, so an empty `phone` string is used as is.
     */
    val phone = contact.map { contact -> contact?.phone ?: contact?.mobile }

    /** The edit/save menu item's title: "Save" while editing, else "Edit". */
    val saveButtonTitle = isEditMode.switchMap { editing ->
        liveString(if (editing == true) R.string.shared_save else R.string.contact_edit_menu_title)
    }
    /**
     * Unlike `saveButtonTitle`, this title does not depend on edit mode.
     */
    val reportButtonTitle = liveString(R.string.contact_report_menu_title)

    val ioContext: CoroutineContext get() = apiDispatcher

    /** The signed-in user's session (the screen tells the own profile by its user id and slug). */
    val session: SharedPrefsStorage get() = sharedPrefsStorage

    /**
     * Unlike the `canEdit` LiveData, this ignores edit mode and checks permission and ownership
     * only.
     */
    fun canEdit(): Boolean = canManageUser()

    /**
     * Returns the loaded contact's email unchanged, or null when no contact is loaded.
     */
    fun getValidEmail(): String? = contact.value?.email

    /** The contact's department; its name is the key the department click hands to [departments]. */
    val department = contact.map { contact -> contact?.department?.let(::Department) }

    /** The contact's location, which the address click searches for in a map app. */
    val addressData = contact.map { contact -> contact?.location?.let(::AddressData) }

    /**
     * Sends the `visit_profile` analytics event for the viewed contact (as the event screen sends
     * `visit_event`).
     */
    fun recordProfileVisit() {
        // The "userId" property carries `contactSlugOrId`, which is whatever key the screen was
        // opened with.
        mixpanelManager.track("visit_profile", AnalyticsParams.toProperties(mapOf("userId" to contactSlugOrId)))
    }

    class Department(val slug: String)

    class AddressData(val address: String)

    /**
     * The message action: the one-to-one channel with this contact is created (as the contact
     * search creates it) and handed to [navigation]; without a loaded contact nothing happens.
     */
    fun navigateToMessageSetup() {
        /**
         * Does nothing until a contact is loaded.
         */
        val contact = contact.value ?: return
        /**
         * The request runs on `apiScheduler` and its result is posted to `navigation` on
         * `mainScheduler`, because LiveData's `value` setter must be called on the main thread.
         * Errors go to `errorHandler`, and the subscription is kept in `disposables` so
         * `onCleared` can dispose it.
         */
        disposables.add(
            channelsRepository.createSingleChannel(contact)
                .subscribeOn(apiScheduler)
                .observeOn(mainScheduler)
                .subscribe({ navigation.value = it.toChannel(sharedPrefsStorage.getUserId()) }, errorHandler::handle)
        )
    }

    override fun onCleared() {
        // Clearing disposes any open channel request, and cancelling `job` stops coroutines
        // launched on this scope.
        disposables.clear()
        job.cancel()
    }

    /**
     * The report and block labels come through `getFormatted` on the translations repository; the
     * button labels below are LiveData strings from `liveString`.
     */
    val reportLabel = translationsRepository.getFormatted(R.string.shared_report)
    private val blockLabel = translationsRepository.getFormatted(R.string.shared_block)
    val externalLabel = liveString(R.string.contact_external)
    val messageButtonLabel = liveString(R.string.contact_message_button)
    val callButtonLabel = liveString(R.string.contact_call_button)
    val mailButtonLabel = liveString(R.string.contact_mail_button)
    val blockButtonLabel = liveString(R.string.shared_block)
}
