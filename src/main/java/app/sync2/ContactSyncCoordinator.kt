/*
 * Coordinates contact, channel and per-channel message syncing on one coroutine scope whose
 * supervisor job reset can replace. Each sync method subscribes to a syncer, drains the channel it
 * gets back until that channel closes, rethrows cancellation and passes any other failure to the
 * error handler. The syncing flag turns true when contactsEnabled is true or any channel id is
 * pending, and the mediator turns it false only when both are idle. Message sync completions go to
 * an unlimited actor, and sync rounds are requested through a conflated actor that triggerSync
 * creates when none exists.
 */
package app.sync2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cleanup.StorageCleaner
import com.quaranix.messenger.android.io.network.ZippedContactSyncNotAvailableException
import app.error.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.map
import app.logging.Logger
import app.sync2.FileId as MessageSyncDone
import app.database.converter.SessionPreferences
import app.contact.sync.ContactsWithSyncMarker
import app.contact.sync.MessageStore

class ContactSyncCoordinator(
    private val syncerDispatcher: CoroutineContext,
    private val channelSyncer: ChannelSyncRepository,
    private val contactsSyncer: ContactSyncSource,
    private val zippedContactsSyncer: ContactZipSync,
    val errorHandler: ErrorHandler,
    val sharedPrefsStorage: SessionPreferences,
    val messagesSyncerFactory: MessageSyncer,
    val messageDaoWrapper: MessageStore,
    val storageCleanup: StorageCleaner
) : CoroutineScope {
    /**
     * Null while no sync actor exists; triggerSync creates it, and stopSync and reset close it.
     */
    var syncChannel: SendChannel<Unit>? = null
    /**
     * Read at call time by coroutineContext, the subscriptions and syncContacts, so work started
     * after reset runs under the new job.
     */
    private var job: CompletableJob = SupervisorJob()
    private val contactsEnabled = MutableLiveData<Boolean>().apply { value = false }
    val syncing = MutableLiveData<Boolean>().apply { value = false }
    val pendingChannels: MutableSet<String> = mutableSetOf()
    /**
     * Publishes the same mutable set instance, so reset clears it and then posts it again to
     * notify observers.
     */
    val pendingChannelsLive = MutableLiveData<Set<String>>().apply { value = pendingChannels }
    /**
     * The cast keeps the result typed as a MediatorLiveData, and the contactsEnabled source below
     * reads this emptiness flag through value.
     */
    private val pendingChannelsMapped: MediatorLiveData<Boolean> = pendingChannelsLive.map { it.isNotEmpty() } as MediatorLiveData<Boolean>
    private val syncMediator = MediatorLiveData<Boolean>()
    /**
     * Fixed to HESITANT, so startChannelSync always builds a ChannelMessageSync.
     */
    private val syncMode = SyncMode.HESITANT
    /**
     * Unlimited capacity means the trySend in syncMessages' finally block never fails for lack of
     * room.
     */
    var messageChannel: SendChannel<IdBase> = actor(capacity = Channel.UNLIMITED) { ChannelSyncObserver(this@ContactSyncCoordinator) }

    override val coroutineContext: CoroutineContext
        get() = syncerDispatcher + job

    init {
        // A pending channel turns syncing on at once. An empty set turns it off only if
        // contactsEnabled is false: if pending goes from {"a"} to empty while contactsEnabled is
        // true, syncing stays true.
        syncMediator.addSource(pendingChannelsMapped){ isLoading ->
            if (isLoading) {
                syncing.postValue(true)
            } else if (contactsEnabled.value == false) {
                syncing.postValue(false)
            }
        }

        syncMediator.addSource(contactsEnabled) { isLoading ->
            if (isLoading) {
                syncing.postValue(true)
            } else if (pendingChannelsMapped.value == false) {
                syncing.postValue(false)
            }
        }

        // A MediatorLiveData forwards its sources only while it has an active observer, so this
        // empty observer keeps both sources above live.
        syncMediator.observeForever { }
    }

    suspend fun syncContacts() {
        // Hands the current job to the zipped syncer before launching the download on its context.
        zippedContactsSyncer.job = job
        // Rendezvous channel: each send in downloadZip suspends until the loop below receives it.
        val contactsChannel = Channel<ContactsWithSyncMarker>()
        zippedContactsSyncer.launch(zippedContactsSyncer.coroutineContext) {
            zippedContactsSyncer.downloadZip(contactsChannel, System.currentTimeMillis())
        }
        try {
            for (contacts in contactsChannel) {
                // Received contacts are only drained until the syncer closes the channel
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ZippedContactSyncNotAvailableException) {
            // Falls back to REST contact sync, and syncChannels handles its own failures.
            Logger.log("Doing classic REST sync for contacts")
            syncChannels()
        } catch (e: Throwable) {
            errorHandler.handle(e)
        } finally {
            // Posts false directly, whatever the pending channels are.
            syncing.postValue(false)
        }
    }

    suspend fun syncChannels() {
        val observer = contactsSyncer.subscribe(job)
        try {
            for (contacts in observer) {
                // Drain the updates until the syncer closes the channel
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handle(e)
        } finally {
            syncing.postValue(false)
        }
    }

    /** Stores the subscribed channels page by page, as the channel syncer fetches them. */
    suspend fun syncAllChatsForLoggedInUser() {
        // Unlike the other sync methods this one has no finally block, so it leaves syncing
        // unchanged.
        val pages = channelSyncer.subscribe(job)
        try {
            for (channels in pages) {
                // Drain the pages until the syncer closes the channel
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handle(e)
        }
    }

    @Synchronized
    fun reset() {
        // Cancel before replacing, because coroutineContext reads job on every access.
        job.cancel()
        job = SupervisorJob()
        syncChannel?.close()
        syncChannel = null
        // Built after the job swap so the new actor is a child of the new job rather than the
        // cancelled one.
        messageChannel = actor(capacity = Channel.UNLIMITED) { ChannelSyncObserver(this@ContactSyncCoordinator) }
        pendingChannels.clear()
        pendingChannelsLive.postValue(pendingChannels)
    }

    suspend fun syncMessages(channelId: String, messageSync: BaseMessageSync) {
        Logger.log("Start syncing messages for channel $channelId")
        val updateSubscription = messageSync.subscribe(job)
        try {
            for (messages in updateSubscription) {
                // Drain the updates until the syncer closes the channel
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handle(e)
        } finally {
            // trySend cannot suspend here, and this block runs after success, failure and
            // cancellation alike, so the actor gets a completion for every channel started.
            messageChannel.trySend(MessageSyncDone(channelId))
            Logger.log("Message sync done for channel $channelId")
        }
    }

    suspend fun startChannelSync(channelId: String) {
        val messageSyncer = if (syncMode == SyncMode.HESITANT) {
            ChannelMessageSync(messagesSyncerFactory.messageDaoWrapper, messagesSyncerFactory.coyoApiInterface, messagesSyncerFactory.dispatcher, channelId)
        } else {
            BackwardMessageSource(messagesSyncerFactory.messageDaoWrapper, messagesSyncerFactory.coyoApiInterface, messagesSyncerFactory.dispatcher, channelId)
        }

        syncMessages(channelId, messageSyncer)
    }

    /**
     * Closes the sync actor (ActivityLifecycleTracker, once the app has stayed in the background):
     * the round running finishes, and none starts again until [triggerSync].
     */
    @Synchronized
    fun stopSync() {
        syncChannel?.close()
        syncChannel = null
    }

    @Synchronized
    fun triggerSync() {
        if (syncChannel == null) {
            // Created only when absent, so repeated triggers reuse one actor. Conflated capacity
            // merges triggers sent during a running round into one pending round.
            syncChannel = actor<Unit>(capacity = Channel.CONFLATED) { PreviewItemActor(this@ContactSyncCoordinator)(this) }
        }
        // The send result is ignored.
        syncChannel?.trySend(Unit)
    }
}
