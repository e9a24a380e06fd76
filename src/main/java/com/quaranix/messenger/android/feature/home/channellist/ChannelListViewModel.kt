/*
 * Shows the signed-in user's channels as a paged list that is searchable and sorted with pinned
 * channels first, and handles the list's mute, pin and reset actions. loadChannels builds one raw
 * SQL query from searchInput and the user id and pages its rows through channelDao on dbExecutor.
 * The resulting PagedList is swapped into pagedListResult, so observers keep watching one LiveData
 * across searches. Changing searchInput to a new value repeats this. Mute requests go through the
 * repository as Rx subscriptions, which onCleared disposes, while pin changes run as coroutines in
 * this ViewModel's own scope.
 */
package com.quaranix.messenger.android.feature.home.channellist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.sqlite.db.SimpleSQLiteQuery
import app.channellist.ChannelMapper
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import app.actions2.FeatureFlags as FeatureManager
import app.actions2.TranslatedViewModel
import app.persistence.dao.ChannelDao
import app.persistence.dao.ContactDao
import app.persistence.dao.SearchFunction
import io.reactivex.Scheduler
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ChannelItem
import app.model.ChannelPinned
import app.model.TranslationsEntity
import channel.ChannelListItemModelRoom
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.community.FeedDataSource as TranslationsRepository
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

@Suppress("MagicNumber")
class ChannelListViewModel(
    private val mainScheduler: Scheduler,
    private val channelsRepository: ChatRepository,
    val contactDao: ContactDao,
    val sharedPrefsStorage: SessionPreferences,
    val viewModelErrorHandler: ErrorHandler,
    private val channelDao: ChannelDao,
    private val coyoDatabase: CoyoDatabase,
    private val featureManager: FeatureManager,
    private val dbScheduler: Scheduler,
    private val dbExecutor: Executor,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository,
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * A supervisor job keeps one failed pin or unpin coroutine from cancelling the others launched
     * here.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Every launch in this class runs on the injected context under viewModelJob.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + viewModelJob

    /**
     * Holds the pending mute subscriptions so that onCleared can dispose of any still running.
     */
    private val disposables = CompositeDisposable()

    val loadingState = MutableLiveData<Boolean>()

    /**
     * The source currently attached to pagedListResult, kept so the next load can detach it.
     */
    private var pagedList: LiveData<PagedList<ChannelItem>>? = null

    /**
     * The LiveData the UI observes; its source is replaced on every load, and it holds nothing
     * until loadChannels has run once.
     */
    val pagedListResult = MediatorLiveData<PagedList<ChannelItem>>()

    /**
     * Disposing here drops mute requests still in flight; their server answers are then never
     * stored.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Clears the local database (the channel list's reset entry); Room's clear runs off the main
     * thread, on the database executor.
     */
    suspend fun resetDatabase() = withContext(dbExecutor.asCoroutineDispatcher()) {
        coyoDatabase.clearAllTables()
    }

    /**
     * Assigning the current value again does nothing. Any different value rebuilds the query at
     * once, but the initial empty value triggers no load by itself.
     */
    var searchInput: String = ""
        set(value) {
            if (field != value) {
                field = value
                loadChannels()
            }
        }

    /**
     * Mutes or unmutes each of the given channels for the signed-in user (the server toggles it);
     * each channel the server answers with is stored.
     */
    fun toggleMute(channelIds: List<String>?) {
        // The user id is read once and used for every channel in the batch.
        val userId = sharedPrefsStorage.userId
        // A null list does nothing. Each channel gets its own subscription, so one failed request
        // reaches the error handler without stopping the others; success needs no handling here.
        channelIds?.forEach { channelId ->
            disposables.add(
                channelsRepository.toggleMute(channelId, userId)
                    .subscribe({}, { throwable -> viewModelErrorHandler.handle(throwable) })
            )
        }
    }

    /** Pins each of the given channels (the list's action mode): a pin row with pinned 1 for each. */
    fun pinChannels(channelIds: List<String>?) {
        // A null list does nothing. The inserts run one after another in a single coroutine, so an
        // exception stops the remaining inserts of that call only.
        launch { channelIds?.forEach { coyoDatabase.channelPinDao().insert(ChannelPinned(it, 1)) } }
    }

    /** Unpins each of the given channels: their pin rows are deleted. */
    fun unpinChannels(channelIds: List<String>?) {
        // The deletes run in one coroutine in order, and a failure skips the rest of that batch.
        launch { channelIds?.forEach { coyoDatabase.channelPinDao().deleteById(it) } }
    }

    /**
     * The flag is read on first access and then cached for the ViewModel's lifetime.
     */
    val isChannelCreationEnabled by lazy { featureManager.isChannelCreationEnabled() }

    val emptyStateText = liveString(R.string.empty_state_channels)

    val nothingFoundText = liveString(R.string.state_channel_list_nothing_found)

    /**
     * The stored custom translations, read again whenever their table changes (the list reloads
     * with each).
     */
    val translations: LiveData<List<TranslationsEntity>> = coyoDatabase.invalidationTracker
        .createLiveData(arrayOf("custom_translations"), false, Callable { coyoDatabase.customTranslationDao().getAll() })

    /**
     * The title is resolved once at construction and does not follow later translation changes.
     */
    val channelsTitle: String = translationsRepository.getFormatted(R.string.tab_channels_title)

    /**
     * Builds the search conditions, then the query, then a new paged source, and attaches that
     * source in place of the previous one.
     */
    fun loadChannels() {
        // Without this detach the old and new lists would both push values into pagedListResult.
        pagedList?.also(pagedListResult::removeSource)

        // The user id is written directly into the SQL text in several places below.
        val selfId = sharedPrefsStorage.userId
        // Without any search term left the condition matches every row
        val filter = searchInput.split(" ").asSequence()
            .map(SearchFunction.spaceTrimmer as (String) -> String)
            .filter(SearchFunction.emptyChecker as (String) -> Boolean)
            .toList()
            .let { terms -> if (terms.isEmpty()) "1 = 1" else terms.joinToString(separator = " AND ", transform = SearchFunction.channelFilter as (String) -> CharSequence) }
         // The same input is split again for a second condition on participants' contact rows.
         // Each surviving term becomes one contactFilter clause, and all must hold: "ann lee"
         // needs both terms to match. When no term survives, the condition becomes 1 = 1.
         val searchInputFilter = searchInput.split(" ").asSequence()
            .map(SearchFunction.trimmer as (String) -> String)
            .filter(SearchFunction.blankChecker as (String) -> Boolean)
            .toList()
            .let { terms -> if (terms.isEmpty()) "1 = 1" else terms.joinToString(separator = " AND ", transform = SearchFunction.contactFilter as (String) -> CharSequence) }
        // Every alias is prefixed with its table, so the columns of the two contact joins cannot
        // collide. The join to channel_contact yields the user's own row for a GROUP channel and
        // the other party's row for a SINGLE one, so contact describes the peer. Rows are kept
        // when the channel is not deleted, the user's membership is active and not deleted, and
        // either the channel filter matches or some other participant matches the contact filter.
        // In SQLite, NULL sorts last under DESC, so unpinned channels follow pinned ones, and
        // channels within each group are ordered newest first.
        val  query = SimpleSQLiteQuery(
                "SELECT channel.id AS channel_id,channel.type AS channel_type,channel.name AS channel_name,channel.updated AS channel_updated,channel.updatedId AS channel_updatedId,channel.message AS channel_message,channel.admins AS channel_admins,channel.deleted AS channel_deleted, channel.muted AS channel_muted, message.id AS message_id, message.serverId AS message_serverId, message.channelId AS message_channelId, message.message AS message_message, message.notificationType AS message_notificationType, message.notificationArg1 AS message_notificationArg1, message.notificationArg2 AS message_notificationArg2, message.created AS message_created, message.contact AS message_contact, message.updatedId AS message_updatedId, message.syncingState AS message_syncingState, message.hasAttachments AS message_hasAttachments, message.deleted AS message_deleted, contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission " +
                        ", unread_message_count.channelId AS unread_message_count_channelId, unread_message_count.contactId AS unread_message_count_contactId, unread_message_count.count AS unread_message_count_count " +
                        ", message_contact.id AS message_contact_id, message_contact.updatedId AS message_contact_updatedId, message_contact.firstName AS message_contact_firstName, message_contact.lastName AS message_contact_lastName, message_contact.displayName AS message_contact_displayName, message_contact.active AS message_contact_active, message_contact.follow AS message_contact_follow, message_contact.email AS message_contact_email, message_contact.status AS message_contact_status, message_contact.company AS message_contact_company, message_contact.jobTitle AS message_contact_jobTitle, message_contact.department AS message_contact_department, message_contact.mobile AS message_contact_mobile, message_contact.phone AS message_contact_phone, message_contact.location AS message_contact_location, message_contact.website AS message_contact_website, message_contact.languages AS message_contact_languages, message_contact.homeTown AS message_contact_homeTown, message_contact.skype AS message_contact_skype, message_contact.xing AS message_contact_xing, message_contact.linkedin AS message_contact_linkedin, message_contact.twitter AS message_contact_twitter, message_contact.facebook AS message_contact_facebook, message_contact.office AS message_contact_office, message_contact.education AS message_contact_education, message_contact.interests AS message_contact_interests, message_contact.projects AS message_contact_projects, message_contact.expertise AS message_contact_expertise, message_contact.about AS message_contact_about, message_contact.displayNameInitials AS message_contact_displayNameInitials, message_contact.color AS message_contact_color, message_contact.avatar AS message_contact_avatar, message_contact.birthday AS message_contact_birthday, message_contact.externalWorkspaceMember AS message_contact_externalWorkspaceMember, message_contact.slug AS message_contact_slug, message_contact.interactions AS message_contact_interactions, message_contact.customProperties AS message_contact_customProperties, message_contact.cover AS message_contact_cover, message_contact.room AS message_contact_room, message_contact.haiiloPronouns AS message_contact_haiiloPronouns, message_contact.hasMessagingPermission AS message_contact_hasMessagingPermission " +
                        ", channel_pin.channelId AS channel_pin_channelId, channel_pin.pinned AS channel_pin_pinned " +
                        "FROM channel " +
                        "JOIN channel_contact ON (channel.id = channel_contact.channelId AND ((channel.type = 'GROUP' AND channel_contact.contactId = '$selfId') OR (channel.type = 'SINGLE' AND channel_contact.contactId != '$selfId'))) " +
                        "LEFT JOIN message ON channel.message = message.id " +
                        "LEFT JOIN unread_message_count ON unread_message_count.channelId = channel.id AND unread_message_count.contactId = '$selfId' " +
                        "LEFT JOIN contact ON channel_contact.contactId = contact.id " +
                        "LEFT JOIN contact AS message_contact ON (message.contact = message_contact.id) " +
                        "LEFT JOIN channel_pin ON (channel.id = channel_pin.channelId) " +
                        "WHERE channel.deleted != 1 " +
                        "AND (SELECT COUNT(*) FROM channel_contact JOIN channel c ON (channel_contact.channelId = c.id) WHERE c.id = channel.id AND channel_contact.contactId = '$selfId' AND channel_contact.active = 1 AND channel_contact.deleted = 0) > 0 " +
                        "AND ($filter OR EXISTS(SELECT contact.* FROM contact JOIN channel_contact ON (contact.id = channel_contact.contactId) JOIN channel AS c ON (channel_contact.channelId = c.id) WHERE channel.id = c.id AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') AND contact.id != '$selfId' AND $searchInputFilter)) " +
                        "ORDER BY channel_pin.pinned DESC, channel.updated DESC")

        // Each Room row is converted to a ChannelItem as its page is loaded.
        val activeDataSourceFactory = channelDao.item(query).map(ChannelMapper.TO_CHANNEL_ITEM as (ChannelListItemModelRoom) -> ChannelItem)

        // Pages hold 80 items and are fetched on the database executor, off the main thread.
        pagedList = LivePagedListBuilder(activeDataSourceFactory, 80)
                .setFetchExecutor(dbExecutor)
                .build()
        // pagedList was assigned just above; each PagedList it emits is forwarded unchanged.
        pagedListResult.addSource(pagedList!!) { pagedListResult.value = it }
    }
}
