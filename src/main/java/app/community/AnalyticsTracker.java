/*
 * Records how long a user had an entity open as analytics rows and starts their upload.
 * saveAnalyticsEvent builds an AnalyticsEntity stamped with the current analytics session id from
 * preferences and writes it through the DAO taken from the database at construction.
 * trackTimelineItem does the same for a timeline item, inside a coroutine launched in this
 * tracker's own scope. syncEvents and flushEvents each start a launcher in that same scope and
 * suspend until it finishes, with the tracker serving as both the CoroutineScope and the owner
 * those launchers work on.
 */
package app.community;

import app.error.ErrorHandler;
import app.logging.Logger;
import app.model.AnalyticsEntity;
import app.persistence.dao.AnalyticsEventDaoImpl;
import app.database.converter.SessionPreferences;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsTracker extends SafeRequestHandler implements CoroutineScope {
    /**
     * The wiki article, blog article and timeline item types as one fixed list, shared by all
     * instances.
     */
    public static final List ARTICLE_EVENT_TYPES = CollectionsKt.listOf(new AnalyticsEventType[]{AnalyticsEventType.WIKI_ARTICLE,
            AnalyticsEventType.BLOG_ARTICLE, AnalyticsEventType.TIMELINE_ITEM});
    /**
     * The page, workspace and landing page types, kept as a separate group from the article types
     * above.
     */
    public static final List PAGE_EVENT_TYPES = CollectionsKt.listOf(new AnalyticsEventType[]{AnalyticsEventType.PAGE,
            AnalyticsEventType.WORKSPACE, AnalyticsEventType.LANDING_PAGE});
    public final CoyoApiInterface api;
    public final CoroutineContext coroutineContext;
    /**
     * Taken once from the database in the constructor; the database object itself is not kept.
     */
    public final AnalyticsEventDaoImpl analyticsDao;
    public final FeedRepositoryListener tokenRepository;
    public final SessionPreferences preferences;

    public AnalyticsTracker(CoroutineContext coroutineCtx, CoyoDatabase database,
                            SessionPreferences sharedPrefsStorage, ErrorHandler errorHandler,
                            CoyoApiInterface coyoApiInterface,
                            FeedRepositoryListener tokenRepository) {
        // The superclass receives errorHandler before any check runs, so a null errorHandler
        // reaches SafeRequestHandler before its own check throws; every other null argument throws
        // before any field of this class is set.
        super(errorHandler);
        Intrinsics.checkNotNullParameter(coroutineCtx, "coroutineCtx");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        this.coroutineContext = coroutineCtx;
        this.preferences = sharedPrefsStorage;
        this.api = coyoApiInterface;
        this.tokenRepository = tokenRepository;
        this.analyticsDao = database.analyticsEventDao();
    }

    /**
     * Returning the injected context makes launch(this, ...) in this class run in that context, so
     * the caller picks the dispatcher.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final void saveAnalyticsEvent(String entityId, long startTime, long endTime,
                                         AnalyticsEventType eventType,
                                         AnalyticsContextType analyticsContextType) {
        // Only entityId and eventType are checked; analyticsContextType may be null and is stored
        // as given. The write happens synchronously on the calling thread.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Reads the session id saved under this key; when none is stored, the default given here
        // is used, so every row carries a session value.
        String sessionId = preferences.rxPreferences.getString("KEY_COYO_ANALYTICS_SESSION_ID", "").get();
        // The 0L and 322 arguments are the same for every event saved here; the other values come
        // straight from the parameters and the session id.
        AnalyticsEntity analyticsEntity = new AnalyticsEntity(
                entityId, 0L, startTime, endTime, eventType, analyticsContextType, sessionId, 322);
        // Logged before the write, so the entry appears even when upsert then fails.
        Logger.instance.log("Analytics: saveToDatabase " + analyticsEntity);
        analyticsDao.upsert(analyticsEntity);
    }

    /**
     * Records a viewed timeline item from openedAt until now, standalone (as TrackTimelineItemCoroutine);
     * nothing is recorded without an item id.
     */
    public final void trackTimelineItem(String postId, long openedAt) {
        // A null id returns before any coroutine starts, so nothing is launched, logged or
        // written.
        if (postId == null) {
            return;
        }
        // Saved in this tracker's own scope (its network dispatcher): the store is written off the caller's (main) thread.
        long closedAt = System.currentTimeMillis();
        // closedAt is read before this launch, so the stored end time is the call time, not the
        // later moment the coroutine runs; EmptyCoroutineContext adds nothing to the scope's
        // context and DEFAULT schedules the body at once.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    saveAnalyticsEvent(postId, openedAt, closedAt, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STANDALONE);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Sends the stored events of the reached (article) types and marks them sent; called by
     * AnalyticsTrackingWorker. Runs AnalyticsSyncTask in this scope and waits for it.
     */
    public final Object syncEvents(Continuation<? super Unit> continuation) {
        // The tracker is passed both as the scope to launch in and as the owner. join suspends the
        // caller until that job completes, returning COROUTINE_SUSPENDED or Unit as any suspend
        // call made from Java does.
        return AnalyticsSyncLauncher.INSTANCE.launch(this, this).join(continuation);
    }

    /** Sends the stored events of the visited (page) types and marks them sent, after syncEvents. */
    public final Object flushEvents(Continuation<? super Unit> continuation) {
        // A new launcher is built around this tracker on every call, then started in this scope
        // and joined, so each call starts its own job.
        return new AnalyticsFlushLauncher(this).start(this).join(continuation);
    }
}
