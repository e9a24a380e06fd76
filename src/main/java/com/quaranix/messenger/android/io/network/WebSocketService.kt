/*
 * Keeps a STOMP-over-WebSocket connection open while something is bound to this service. onCreate
 * builds the client once, and onBind and onUnbind drive connect() and disconnect(). connect()
 * attaches two lifecycle subscriptions and a coroutine that watches the network, then opens the
 * socket. Lifecycle errors and network loss both go through scheduleRetry(), which calls connect()
 * again after a delay. The disposables set and connectJob are shared by all of these methods and
 * are reset on every reconnect attempt.
 */
package com.quaranix.messenger.android.io.network

import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.quaranix.messenger.android.io.adapter.SocketAdapter
import com.squareup.moshi.JsonAdapter
import app.content.ContactSource as NetworkStateProvider
import app.community.NotificationRepository as ContactSyncer
import app.contact.sync.ChannelRepository as ChannelDaoWrapper
import app.contact.sync.UploadRepository as DaoWrapper
import app.error.ErrorHandler
import app.http.Connectivity
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import ua.naiksoftware.stomp.dto.StompHeader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.pathmatcher.RabbitPathMatcher
import channel.SharedPreferencesHolder as RequestFactory
import app.database.converter.SessionPreferences as SharedPrefsStorage
import okhttp3.OkHttpClient
import app.sync2.HiltServiceBase as BaseWebSocketService
import app.sync2.PreviewStatusRepository as ConnectionMonitor
import app.sync2.SyncLauncher as HeartbeatSender
import app.sync2.SubscriptionManager as MessageHandler
import app.sync2.ContactSyncCoordinator as ModelSyncer
import app.sync2.ServiceBinder as WebSocketBinder
import app.sync2.TokenGenerator as WebSocketUrlCreator

class WebSocketService : BaseWebSocketService(), CoroutineScope {
    @Inject
    lateinit var dispatcher: CoroutineContext

    /**
     * Kept so onUnbind can clear the binder's reference back to this service.
     */
    private var binder: WebSocketBinder? = null
    /**
     * Holds the lifecycle subscriptions and any pending retry timer; it is cleared by each fresh
     * connect() and by disconnect().
     */
    val disposables = CompositeDisposable()

    lateinit var client: StompClient
    @Inject lateinit var sharedPrefsStorage: SharedPrefsStorage
    @Inject lateinit var networkStateProvider: NetworkStateProvider
    @Inject lateinit var contactSyncer: ContactSyncer
    @Inject lateinit var okhttpClient: OkHttpClient
    @Inject lateinit var socketAdapter: SocketAdapter
    @Inject lateinit var jsonAdapter: JsonAdapter<Any>
    @Inject lateinit var requestFactory: RequestFactory
    @Inject lateinit var modelSyncer: ModelSyncer
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var mainThreadScheduler: io.reactivex.Scheduler
    @Inject lateinit var connectionMonitor: ConnectionMonitor
    @Inject lateinit var heartbeatSender: HeartbeatSender
    @Inject lateinit var webSocketUrlCreator: WebSocketUrlCreator
    @Inject lateinit var messageHandler: MessageHandler
    @Inject lateinit var eventSource: app.contact.sync.MessageStore
    @Inject lateinit var channelDaoWrapper: ChannelDaoWrapper
    @Inject lateinit var daoWrapper: DaoWrapper

    /**
     * Parent job for every coroutine launched here; onBind replaces it and onUnbind cancels it.
     */
    private var serviceJob: CompletableJob = SupervisorJob()


    /**
     * Coroutines run on the injected dispatcher under the current serviceJob, so cancelling that
     * job stops the network watcher.
     */
    override val coroutineContext
        get() = dispatcher.plus(serviceJob)

    /**
     * The network-watching coroutine; connect(), disconnect() and scheduleRetry() each cancel it.
     */
    private var connectJob: Job? = null

    override fun onCreate() {
        super.onCreate()

        val endpoint = "wss://" +
            if (webSocketUrlCreator.sharedPrefsStorage.isCsrfEnabled()) {
                (webSocketUrlCreator.sharedPrefsStorage.getHost() +
                    "/" + webSocketUrlCreator.sharedPrefsStorage.getApiPath() + "/ws/" +
                    webSocketUrlCreator.random.nextInt(999) +
                    "/" + webSocketUrlCreator.uniqueable.generate() +
                    "/websocket?_csrf=" + webSocketUrlCreator.sharedPrefsStorage.getCsrfToken())
            } else {
                (webSocketUrlCreator.sharedPrefsStorage.getHost() +
                    "/api/ws/" + webSocketUrlCreator.random.nextInt(999) +
                    "/" + webSocketUrlCreator.uniqueable.generate() +
                    "/websocket?access_token=" + webSocketUrlCreator.sharedPrefsStorage.getAccessToken())
            }

        // The CSRF header is passed to the transport whether or not CSRF is enabled.
        val headers = mapOf("X-CSRF-TOKEN" to sharedPrefsStorage.getCsrfToken())

        client = StompClient(
            app.sync2.WebSocketClient(endpoint, headers, okhttpClient)
        ).apply {
            setPathMatcher(RabbitPathMatcher())
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // serviceJob is replaced before connect() runs, so the network watcher it launches belongs
        // to the job of this bind.
        serviceJob = SupervisorJob()
        // connect() does nothing when the client is already connected.
        connect()
        val binder = WebSocketBinder()
        binder.service = this
        this.binder = binder
        return binder
    }

    override fun onUnbind(intent: Intent): Boolean  {
        // disconnect() also cancels connectJob, and cancelling serviceJob after it stops anything
        // else launched in this scope.
        disconnect()
        serviceJob.cancel()
        binder?.service = null
        return super.onUnbind(intent)
    }

    fun connect() {
        val connected = isConnected()

        // Skipping the whole setup when already connected keeps repeated calls from stacking
        // duplicate subscriptions.
        if (!connected) {
            connectJob?.cancel()
            connectJob = null
            // Drops the previous lifecycle subscriptions and any pending retry timer, so a
            // reconnect never runs two of each.
            disposables.clear()

            connectJob = launch {
                // schedules a retry whenever the network goes away
                Connectivity.observeNetworkState(this@WebSocketService).collect { available ->
                    if (!available) {
                        scheduleRetry(this@WebSocketService)
                    }
                }
            }

            val lifecycleEvents = client.lifecycle().observeOn(mainThreadScheduler)
                .doOnSubscribe { Log.e("Messenger WebSocket", "Reconnecting IO") }
            // A lifecycle error does not reach the handler below as an event; instead it starts a
            // delayed reconnect.
            val lifecycleSubscriber = lifecycleEvents.subscribe(
                { Log.e("Messenger WebSocket", "Reconnected IO") },
                { scheduleRetry(this@WebSocketService) }
            )
            disposables.add(lifecycleSubscriber)
            // The socket's opening renews the subscriptions and subscribes the user's topics
            // (WebSocketHandler 1); its errors go to the error handler.
            disposables.add(client.lifecycle().observeOn(mainThreadScheduler)
                .subscribe({ app.sync2.WebSocketHandler(this, 1).invoke(it) }, { errorHandler.handleError(it) }))
            Timber.d("WebSocket, client.connect()")
            // The client sends a heartbeat every 5000 ms.
            client.withClientHeartbeat(5000)
            // The CSRF token also goes into the STOMP CONNECT frame, but only when CSRF is
            // enabled.
            val headers = if (sharedPrefsStorage.isCsrfEnabled()) {
                listOf(StompHeader("accept-version", "1.1"), StompHeader("X-CSRF-TOKEN", sharedPrefsStorage.getCsrfToken()))
            } else {
                listOf(StompHeader("accept-version", "1.1"))
            }
            Log.d("d", "Connect")
            // Checked again because the client may have connected since the check at the top.
            if (isConnected()) {
                Log.d("d", "Already connected, ignore")
            } else {
                // subscribes the client to the provider's lifecycle and message streams
                client.connect(headers)
            }
        }
    }

    fun disconnect() {
        connectJob?.cancel()
        connectJob = null

        // The model syncer is reset and the client disconnected only when a connection exists, but
        // disposables are cleared in either case, which also cancels any pending retry.
        if (isConnected()) {
            modelSyncer.reset()
            Timber.d("WebSocket, calling .disconnect()")
            client.disconnect()
        }

        disposables.clear()
    }

    fun isConnected(): Boolean {
        return client.isConnected()
    }

    companion object {
        const val NO_FLAGS = 0

        /** Seconds waited before a lost connection is tried again. */
        const val RETRY_DELAY_SECONDS = 5L

        /**
         * Cancels the network watcher, waits RETRY_DELAY_SECONDS (5 s) on the computation
         * scheduler, and then calls connect(), which starts a new watcher if the socket is still
         * down. The timer is added to disposables, so disconnect() or a newer connect() cancels a
         * retry that has not fired yet.
         */
        @JvmStatic
        fun scheduleRetry(service: WebSocketService) {
            service.connectJob?.cancel()
            service.connectJob = null
            val unit = TimeUnit.SECONDS
            val scheduler = io.reactivex.schedulers.Schedulers.computation()
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            val timer = io.reactivex.Completable.timer(RETRY_DELAY_SECONDS, unit, scheduler)
            val errorHandler = service.errorHandler
            // connect() is brought back to the main-thread scheduler, the same one the lifecycle
            // handlers use.
            val observer = timer.observeOn(service.mainThreadScheduler)
                .subscribe({ service.connect() }, { errorHandler.handleError(it) })
            service.disposables.add(observer)
        }
    }
}
