/*
 * Holds further deferred callbacks in the same shape: the constructor stores a kind code and two
 * untyped arguments, and run() switches on the kind, casts the arguments and acts on them. The
 * cases fall into a few groups. One group is media playback work: delivering player messages, DRM
 * session setup, progressive source preparation, surface swaps and analytics events. Another is
 * background-work plumbing: serial execution, future forwarding and cancellation, and constraint
 * listeners. The rest are small view helpers and SDK work for access-token refresh, install
 * reporting and app-event queueing. Any kind without its own case, such as 4 or 27, runs the
 * default branch, which saves pending app events.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.RequestBuilder;
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder;
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.facebook.FacebookException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import activity.ActivityJson;
import activity.ActivityType;
import analytics.AnalyticsCollector;
import analytics.EventStamp;
import analytics.ExceptionEvent;
import analytics.StringEvent;
import app.attachments.ui.AttachmentMessageView;
import app.attachments.ui.AudioAttachmentView;
import app.attachments.ui.PlaceholderDrawable;
import app.attachments.ui.ViewExtensionsKt;
import app.channel.PreviewLoadListener;
import app.contacts.PageViewHolder;
import app.di.FormatUtils;
import app.di2.TokenStore;
import app.glide.AppRequestOptions;
import app.image.AnalyticsParams;
import app.image.JsonMapConverter;
import app.image.PreviewUrlBuilder;
import app.stories.ui2.ListenerHolder;
import app.text.CachePolicy;
import app.ui.compose.AppTokenPair;
import app.ui.compose.EventBucket;
import app.ui.compose.EventQueue;
import app.ui.compose.EventsExecutor;
import app.ui.compose.FlushMode;
import app.ui.compose.FlushReason;
import app.ui.compose.LoggerDefaults;
import app.ui.compose.TrackedEvent;
import app.ui.compose.ViewAttachUtils;
import app.web.StringValueCallback;
import appevents.PendingEvents;
import attribution.AttributionIds;
import compat.AsyncHandlers;
import concurrent.CancelledMarker;
import concurrent.CompletableResult;
import constraints.StateTracker;
import controllers.ConstraintWatcher;
import db.InvalidationClient;
import db.InvalidationConstants;
import drm.DrmManager;
import drm.DrmReference;
import events.ExoPlayerMessage;
import extractor.SeekIndex;
import extractor.UnseekableIndex;
import feature.image.ImageLoader;
import format.DayFormatter;
import functions.BlockFunction;
import futures.ListenableResult;
import graph.BatchCallback;
import graph.CallResponse;
import graph.GraphCall;
import graph.RequestBatch;
import graph.ResponseCallback;
import graph.SdkCore;
import graph.SessionToken;
import graph.TokenManager;
import graph.TokenRefreshCallback;
import identifiers.AttributionLookup;
import intrinsics.IntHolder;
import intrinsics.KotlinIntrinsics;
import logging.WorkLogTags;
import logs.Logger3;
import media.LoadLikesContinuation;
import media.TrackFormat;
import mediasource.ForwardingSeekIndex;
import mediasource.ProgressivePeriod;
import mediautil.MediaLog;
import mediautil.TrackSelectionConstants;
import options.LoadOptions;
import refresh.RefreshResult;
import render.FrameCallback;
import render.RendererEventDispatcher;
import render.VideoSinkBridge;
import runner.ContextTask;
import runner.SerialExecutor;
import safety.ErrorGuard;
import strings.StringChecks;
import surface.TextureSurfaceOwner;
import targets.LoadTarget;
import transforms.BubbleTransform;
import unnamed.BuilderHelper;
import wakelocks.ForegroundRunnable;
import worker.RetryResult;

// The kinds of the merged TaskRunnable that nothing built constructs (ExoPlayer and Facebook SDK internals), out of
// the build; its kinds 17 (the chat preview row's preview) and 18 (a voice row's progress) are built in TaskRunnable.
// Runs one of several deferred callbacks, selected by kind, with two captured arguments.
public final class TaskRunnableLibraryCases implements Runnable {
    /**
     * Chooses the case in run(). A value with no case of its own goes to the default branch, which
     * casts the arguments to AppTokenPair and EventBucket.
     */
    public final int kind;
    /**
     * Cast per case, so its type varies with kind: an InternalPlayer for 0, a Runnable for 12, a
     * List for 14 and a String for 19, for example.
     */
    public final Object firstArg;
    /**
     * Also cast per case. In case 24 it is only handed to BuilderHelper.touch.
     */
    public final Object secondArg;


    /**
     * Nothing ties the arguments to kind. A wrong pairing surfaces only as a ClassCastException
     * when run() casts them.
     */
    public TaskRunnableLibraryCases(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InternalPlayer internalPlayer = (InternalPlayer) this.firstArg;
                SpacingItemDecoration message = (SpacingItemDecoration) this.secondArg;
                internalPlayer.getClass();
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    // setProcessed sits in finally, so the message is marked processed even when
                    // the target's handleMessage throws.
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.setProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException playbackException) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playbackException);
                    throw new RuntimeException(playbackException);
                }
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) this.firstArg;
                String eventText = (String) this.secondArg;
                int sdkLevel = TrackSelectionConstants.API_LEVEL;
                // The holder's listener is cast to ChannelUpdateAdapter. Its player's analytics
                // collector then receives event 1012, stamped with the collector's current event
                // time and carrying the text with 0 as the last argument.
                AnalyticsCollector collector = (AnalyticsCollector) ((ChannelUpdateAdapter) listenerHolder.listener).player.analyticsCollector;
                EventStamp eventStamp = collector.currentEventTime();
                collector.sendEvent(eventStamp, 1012, new StringEvent(eventStamp, eventText, 0));
                return;
            case 2:
                DrmReference drmReference = (DrmReference) this.firstArg;
                TrackFormat format = (TrackFormat) this.secondArg;
                DrmManager drmManager = drmReference.manager;
                // A session is acquired only while the manager's prepare count is non-zero and
                // this reference has not been released. Otherwise the task does nothing, so a
                // release that lands before the task runs skips acquisition entirely.
                if (drmManager.prepareCount != 0 && !drmReference.released) {
                    Looper playbackLooper = drmManager.playbackLooper;
                    playbackLooper.getClass();
                    drmReference.session = drmManager.acquireSession(playbackLooper, drmReference.eventDispatcher, format, false);
                    // The reference is added to the manager's references only after its session
                    // has been set.
                    drmManager.references.add(drmReference);
                    return;
                }
                return;
            case 3:
                ProgressivePeriod period = (ProgressivePeriod) this.firstArg;
                SeekIndex seekIndex = (SeekIndex) this.secondArg;
                // When metadata headers are present, the given index is replaced by an
                // UnseekableIndex built with the sentinel -9223372036854775807L. When they are
                // null, the given index is used as is.
                period.seekIndex = period.metadataHeaders == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                // When the given index reports the sentinel duration but the period already holds
                // a different duration, the chosen index is wrapped in a ForwardingSeekIndex
                // together with the period.
                if (seekIndex.durationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekIndex = new ForwardingSeekIndex(period, period.seekIndex);
                }
                // The period's duration is then read back from whichever index was chosen, so it
                // follows the wrapper or the replacement rather than the raw index.
                period.durationUs = period.seekIndex.durationUs();
                boolean live;
                // Live becomes true only when the length is not known and the given index's
                // duration equals the sentinel. The data type then becomes 7 for live and 1
                // otherwise.
                if (period.lengthKnown || seekIndex.durationUs() != -9223372036854775807L) {
                    live = false;
                } else {
                    live = true;
                }
                period.live = live;
                period.dataType = live ? 7 : 1;
                long durationUs = period.durationUs;
                boolean seekable = seekIndex.isSeekable();
                boolean isLive = period.live;
                // The listener learns the new duration, the raw index's seekability and the live
                // flag before any loading is started.
                period.listener.onSourceInfoRefreshed(durationUs, seekable, isLive);
                // Loading starts only for a period not yet prepared. A period that is already
                // prepared just receives the refresh above.
                if (period.prepared) {
                    return;
                }
                period.maybeStartLoading();
                return;
            case 5:
                FrameCallback frameCallback = (FrameCallback) this.firstArg;
                LoadLikesContinuation continuation = (LoadLikesContinuation) this.secondArg;
                VideoSinkBridge sink = frameCallback.sink;
                sink.getClass();
                // The continuation goes straight to the sink's renderer on whatever thread runs
                // this task.
                sink.renderer.deliver(continuation);
                return;
            case 6:
                RendererEventDispatcher errorDispatcher = (RendererEventDispatcher) this.firstArg;
                Exception error = (Exception) this.secondArg;
                errorDispatcher.getClass();
                int errorSdkLevel = TrackSelectionConstants.API_LEVEL;
                AnalyticsCollector errorCollector = (AnalyticsCollector) ((ChannelUpdateAdapter) errorDispatcher.listener).player.analyticsCollector;
                EventStamp errorStamp = errorCollector.currentEventTime();
                // Event 1030 carries the exception. Like cases 1 and 8, it is stamped with the
                // collector's current event time and sent through the player behind the
                // dispatcher's ChannelUpdateAdapter listener.
                errorCollector.sendEvent(errorStamp, 1030, new ExceptionEvent(errorStamp, error, 0));
                return;
            case 7:
                RendererEventDispatcher sizeDispatcher = (RendererEventDispatcher) this.firstArg;
                LoadLikesContinuation sizeContinuation = (LoadLikesContinuation) this.secondArg;
                sizeDispatcher.getClass();
                int sizeSdkLevel = TrackSelectionConstants.API_LEVEL;
                PlayerController playerController = ((ChannelUpdateAdapter) sizeDispatcher.listener).player;
                // The continuation is stored on the player first. Event 25, with an
                // ExoPlayerMessage built from it and 21, then goes to the player's listeners, so a
                // listener that reads the player's field already sees the new value.
                playerController.loadLikesContinuation = sizeContinuation;
                ExoPlayerMessage exoPlayerMessage = new ExoPlayerMessage(sizeContinuation, 21);
                playerController.listeners.sendEvent(25, exoPlayerMessage);
                return;
            case 8:
                RendererEventDispatcher releaseDispatcher = (RendererEventDispatcher) this.firstArg;
                String releasedText = (String) this.secondArg;
                releaseDispatcher.getClass();
                int releaseSdkLevel = TrackSelectionConstants.API_LEVEL;
                AnalyticsCollector releaseCollector = (AnalyticsCollector) ((ChannelUpdateAdapter) releaseDispatcher.listener).player.analyticsCollector;
                EventStamp releaseStamp = releaseCollector.currentEventTime();
                // This mirrors case 1, but sends event 1019 and passes 1 instead of 0 as the
                // StringEvent's last argument.
                releaseCollector.sendEvent(releaseStamp, 1019, new StringEvent(releaseStamp, releasedText, 1));
                return;
            case 9:
                TextureSurfaceOwner surfaceOwner = (TextureSurfaceOwner) this.firstArg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.secondArg;
                SurfaceTexture oldTexture = surfaceOwner.surfaceTexture;
                Surface oldSurface = surfaceOwner.surface;
                // A new Surface wraps the incoming texture, and both owner fields are updated
                // before any listener is called.
                Surface newSurface = new Surface(surfaceTexture);
                surfaceOwner.surfaceTexture = surfaceTexture;
                surfaceOwner.surface = newSurface;
                // The cast iterates a CopyOnWriteArrayList, whose iterator works on a snapshot, so
                // listeners added or removed during the loop do not disturb it. Each listed player
                // is given the new surface.
                for (ChannelUpdateAdapter surfaceListener : (CopyOnWriteArrayList<ChannelUpdateAdapter>) surfaceOwner.listeners) {
                    surfaceListener.player.setSurface(newSurface);
                }
                // The old texture and surface are released only after every listed player has been
                // switched to the new one. Either old value may be null, and a null one is
                // skipped.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 10:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.firstArg;
                Context context = (Context) this.secondArg;
                profileInstallerInitializer.getClass();
                Handler handler;
                // From API 28 the main-thread handler comes from AsyncHandlers.createAsync. Older
                // versions use a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the task posts after
                // 5000 to 5999 ms. For example, a draw of 437 gives a delay of 5437 ms.
                int delayJitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), delayJitter + 5000);
                return;
            case 11:
                InvalidationClient invalidationClient = (InvalidationClient) this.firstArg;
                String[] tables = (String[]) this.secondArg;
                int defaultId = InvalidationConstants.DEFAULT_ID;
                KotlinIntrinsics.checkNotNullParameter(invalidationClient, "this$0");
                KotlinIntrinsics.checkNotNullParameter(tables, "$tables");
                invalidationClient.getClass();
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                throw null;
            case 12:
                Runnable runnable = (Runnable) this.firstArg;
                SerialExecutor serialExecutor = (SerialExecutor) this.secondArg;
                KotlinIntrinsics.checkNotNullParameter(runnable, "$command");
                KotlinIntrinsics.checkNotNullParameter(serialExecutor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 13:
                WorkerRunner workerRunner = (WorkerRunner) this.firstArg;
                Future future = (ListenableResult) this.secondArg;
                // The inner future is cancelled, with interruption, only when the runner's result
                // future already holds a CancelledMarker. Otherwise the task leaves the inner
                // future alone.
                if (!(workerRunner.resultFuture.value instanceof CancelledMarker)) {
                    return;
                }
                future.cancel(true);
                return;
            case 14:
                List listenersList = (List) this.firstArg;
                StateTracker stateTracker = (StateTracker) this.secondArg;
                KotlinIntrinsics.checkNotNullParameter(listenersList, "$listenersList");
                KotlinIntrinsics.checkNotNullParameter(stateTracker, "this$0");
                // Each watcher first stores the tracker's current state and then has its callback
                // notified with that same value. An empty list does nothing.
                for (ConstraintWatcher watcher : (Iterable<ConstraintWatcher>) listenersList) {
                    Object state = watcher.currentValue = stateTracker.currentState;
                    watcher.notifyCallback(watcher.callback, state);
                }
                return;
            case 15:
                ForegroundRunnable foregroundRunnable = (ForegroundRunnable) this.firstArg;
                CompletableResult foregroundFuture = (CompletableResult) this.secondArg;
                // Unless the outer future already holds a CancelledMarker, the result future is
                // set from the worker's foregroundInfo(). A cancelled outer future instead cancels
                // the result future with interruption.
                if (!(foregroundRunnable.future.value instanceof CancelledMarker)) {
                    foregroundFuture.setFuture(foregroundRunnable.worker.foregroundInfo());
                    return;
                } else {
                    foregroundFuture.cancel(true);
                    return;
                }
            case 16:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.firstArg;
                ListenableResult innerFuture = (ListenableResult) this.secondArg;
                KotlinIntrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                KotlinIntrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Synchronized on Y. When Z is true, the worker's future completes with a
                // RetryResult; otherwise it is set from the inner future.
                synchronized (constraintTrackingWorker.Y) {
                    if (constraintTrackingWorker.Z) {
                        CompletableResult workerFuture = constraintTrackingWorker.future;
                        KotlinIntrinsics.checkNotNullExpressionValue(workerFuture, "future");
                        String workTag = WorkLogTags.TAG;
                        workerFuture.set(new RetryResult());
                    } else {
                        constraintTrackingWorker.future.setFuture(innerFuture);
                    }
                }
                return;
            case 19:
                String jsCall = (String) this.firstArg;
                WebView webView = (WebView) this.secondArg;
                KotlinIntrinsics.checkNotNullParameter(jsCall, "$jsCall");
                KotlinIntrinsics.checkNotNullParameter(webView, "$webView");
                // The script is logged with a "Calling initialize: " prefix before
                // evaluateJavascript runs it, and the result goes to a new StringValueCallback.
                Logger3.shared.log(FormatUtils.concatString("Calling initialize: ", jsCall));
                webView.evaluateJavascript(jsCall, new StringValueCallback());
                return;
            case 20:
                androidx.lifecycle.t0_2 mediator = (androidx.lifecycle.s0_2) this.firstArg;
                androidx.lifecycle.o0_2 source = (androidx.lifecycle.o0_2) this.secondArg;
                SimpleDateFormat simpleDateFormat = JsonMapConverter.dateFormat;
                KotlinIntrinsics.checkNotNullParameter(mediator, "$mld");
                KotlinIntrinsics.checkNotNullParameter(source, "$source");
                mediator.l(source.d());
                return;
            case 21:
                AttachmentMessageView attachmentMessageView2 = (AttachmentMessageView) this.firstArg;
                Drawable drawable = (Drawable) this.secondArg;
                int noFlags = AttachmentMessageView.NO_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(attachmentMessageView2, "this$0");
                // The drawable passed as the second argument replaces whatever attachmentImageView
                // currently shows.
                attachmentMessageView2.attachmentImageView.setImageDrawable(drawable);
                return;
            case 22:
                BlockFunction recyclerBlock = (BlockFunction) this.firstArg;
                RecyclerView recyclerView = (RecyclerView) this.secondArg;
                DayFormatter dayFormatter = ViewExtensionsKt.monthDayFormatter;
                KotlinIntrinsics.checkNotNullParameter(recyclerBlock, "$block");
                KotlinIntrinsics.checkNotNullParameter(recyclerView, "$this_run");
                // Runs the captured block with the RecyclerView as its argument.
                recyclerBlock.invoke(recyclerView);
                return;
            case 23:
                BlockFunction viewBlock = (BlockFunction) this.firstArg;
                View view = (View) this.secondArg;
                DayFormatter viewDayFormatter = ViewExtensionsKt.monthDayFormatter;
                KotlinIntrinsics.checkNotNullParameter(viewBlock, "$block");
                KotlinIntrinsics.checkNotNullParameter(view, "$this_run");
                // Same as case 22, but for any View.
                viewBlock.invoke(view);
                return;
            case 24:
                TokenManager tokenManager = (TokenManager) this.firstArg;
                BuilderHelper.touch(this.secondArg);
                KotlinIntrinsics.checkNotNullParameter(tokenManager, "this$0");
                // Only the token manager matters here; the second argument is passed to
                // BuilderHelper.touch and refresh() then runs.
                tokenManager.refresh();
                return;
            case 25:
                Context appContext = (Context) this.firstArg;
                String applicationId = (String) this.secondArg;
                SdkCore sdkCore = SdkCore.INSTANCE;
                KotlinIntrinsics.checkNotNullParameter(applicationId, "$applicationId");
                SdkCore guardTarget = SdkCore.INSTANCE;
                KotlinIntrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                // All install reporting is skipped while ErrorGuard reports SdkCore as disabled.
                if (!ErrorGuard.isDisabled(guardTarget)) {
                    try {
                        AttributionIds attributionIds = AttributionLookup.forContext(appContext);
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The last-ping time is stored per application under the id followed by
                        // "ping", so id 123 gives the key "123ping". A stored value of 0 means no
                        // ping has been recorded.
                        String pingKey = KotlinIntrinsics.stringPlus(applicationId, "ping");
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject installJson;
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            HashMap typeNames = ActivityJson.TYPE_NAMES;
                            ActivityType activityType = ActivityType.MOBILE_INSTALL_EVENT;
                            AnalyticsParams analyticsParams = LoggerDefaults.params;
                            // The install event JSON is built from the attribution ids, the device
                            // GUID and the usage-limited flag. A JSONException here becomes the
                            // SDK's own exception with a fixed message.
                            installJson = ActivityJson.build(activityType, attributionIds, AnalyticsParams.deviceGuid(appContext), SdkCore.usageLimited(appContext), appContext);
                        } catch (JSONException jsonException) {
                            throw new FacebookException("An error occurred while publishing install.", jsonException);
                        }
                        // The post path is the application id followed by "/activities", so id 123
                        // gives "123/activities".
                        String activitiesPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        KotlinIntrinsics.checkNotNullExpressionValue(activitiesPath, "java.lang.String.format(format, *args)");
                        SdkCore.companion.getClass();
                        String graphTag = GraphCall.TAG;
                        GraphCall installCall = AnalyticsParams.newPostCall(null, activitiesPath, installJson, null);
                        // Because && short-circuits, the post is executed only when no ping time
                        // is stored. The time is saved only if the call returns no error, so a
                        // failed post is tried again on a later run.
                        if (lastPing == 0L && installCall.execute().error == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Exception ignored) {
                    } catch (Throwable throwable) {
                        // Ordinary exceptions are dropped by the catch just above. Only other
                        // Throwables, such as Errors, reach ErrorGuard.handle.
                        ErrorGuard.handle(guardTarget, throwable);
                    }
                }
                return;
            case 26:
                ArrayList callbacks = (ArrayList) this.firstArg;
                RequestBatch requests = (RequestBatch) this.secondArg;
                KotlinIntrinsics.checkNotNullParameter(callbacks, "$callbacks");
                KotlinIntrinsics.checkNotNullParameter(requests, "$requests");
                // Every individual response callback completes before any batch callback runs.
                // Each pair's second element must be non-null, or the check throws.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    ResponseCallback responseCallback = (ResponseCallback) pair.first;
                    Object response = pair.second;
                    KotlinIntrinsics.checkNotNullExpressionValue(response, "pair.second");
                    responseCallback.onCompleted((CallResponse) response);
                }
                // Each batch callback is cast to TokenRefreshCallback and applies its refresh
                // result to the stored token.
                for (BatchCallback batchCallback : (ArrayList<BatchCallback>) requests.callbacks) {
                    TokenRefreshCallback refreshCallback = (TokenRefreshCallback) batchCallback;
                    SessionToken oldToken = refreshCallback.accessToken;
                    RefreshResult refreshResult = refreshCallback.refreshResult;
                    KotlinIntrinsics.checkNotNullParameter(refreshResult, "$refreshResult");
                    AtomicBoolean permissionsCallSucceeded = refreshCallback.permissionsCallSucceeded;
                    KotlinIntrinsics.checkNotNullParameter(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    Set permissions = refreshCallback.permissions;
                    KotlinIntrinsics.checkNotNullParameter(permissions, "$permissions");
                    Set declinedPermissions = refreshCallback.declinedPermissions;
                    KotlinIntrinsics.checkNotNullParameter(declinedPermissions, "$declinedPermissions");
                    Set expiredPermissions = refreshCallback.expiredPermissions;
                    KotlinIntrinsics.checkNotNullParameter(expiredPermissions, "$expiredPermissions");
                    TokenManager manager = refreshCallback.manager;
                    KotlinIntrinsics.checkNotNullParameter(manager, "this$0");
                    KotlinIntrinsics.checkNotNullParameter(requests, "it");
                    String newToken = (String) refreshResult.token;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpiresAt = (Long) refreshResult.dataAccessExpiresAt;
                    String graphDomain = (String) refreshResult.domain;
                    try {
                        TokenStore tokenStore = TokenManager.registry;
                        // Nothing changes when no token is current. The update goes through only
                        // if the current token's user id equals the old token's user id.
                        if (tokenStore.holder().currentToken != null) {
                            SessionToken currentToken = tokenStore.holder().currentToken;
                            // User ids are compared with equals. The token is
                            // refreshed only when the current token belongs to the same user as
                            // the token being refreshed.
                            if (Objects.equals(currentToken == null ? null : currentToken.userId, oldToken.userId)) {
                                // A result with no new token, an expiresAt of 0 and a failed
                                // permissions call is skipped. The continue still runs the
                                // finally, so the refreshing flag is cleared.
                                if (!permissionsCallSucceeded.get() && newToken == null && expiresAt == 0) {
                                    continue;
                                }
                                // Expiry keeps the old date unless expiresAt, read as seconds
                                // since the epoch, or else expiresIn, read as seconds from now, is
                                // non-zero. For example, expiresIn 3600 gives now plus 3600000 ms.
                                Date expires = oldToken.expires;
                                if (refreshResult.expiresAt != 0) {
                                    expires = new Date(refreshResult.expiresAt * 1000L);
                                } else if (refreshResult.expiresIn != 0) {
                                    long nowMillis = new Date().getTime();
                                    expires = new Date(refreshResult.expiresIn * 1000L + nowMillis);
                                }
                                SessionToken refreshedToken;
                                // Each field falls back to the old token when the result lacks it.
                                // The token string and domain fall back when null, and the three
                                // permission sets when the permissions call failed. The
                                // data-access expiry falls back when no value came back; a
                                // returned value is scaled from seconds. The refresh date is now.
                                refreshedToken = new SessionToken(newToken = newToken == null ? oldToken.token : newToken, oldToken.applicationId, oldToken.userId,
                                        (Collection) (permissionsCallSucceeded.get() ? permissions : oldToken.permissions),
                                        (Collection) (permissionsCallSucceeded.get() ? declinedPermissions : oldToken.declinedPermissions),
                                        (Collection) (expiredPermissions = !permissionsCallSucceeded.get() ? oldToken.expiredPermissions : expiredPermissions),
                                        oldToken.source, expires, new Date(),
                                        dataAccessExpiresAt != null ? new Date(dataAccessExpiresAt.longValue() * 1000L) : oldToken.dataAccessExpiration,
                                        graphDomain = graphDomain == null ? oldToken.graphDomain : graphDomain);
                                tokenStore.holder().setCurrentToken(refreshedToken, true);
                            }
                        }
                    } finally {
                        // The reset sits in finally, so even an exception or a skip in this
                        // iteration clears the manager's refreshing flag.
                        manager.refreshing.set(false);
                    }
                }
                return;
            case 28:
                AppTokenPair tokenAppPair = (AppTokenPair) this.firstArg;
                TrackedEvent appEvent = (TrackedEvent) this.secondArg;
                PendingEvents pendingEvents = EventQueue.store;
                // Nothing is queued while ErrorGuard reports EventQueue as disabled. Any Throwable
                // below is handed to ErrorGuard.handle instead of escaping run().
                if (ErrorGuard.isDisabled(EventQueue.class)) {
                    return;
                }
                try {
                    KotlinIntrinsics.checkNotNullParameter(tokenAppPair, "$accessTokenAppId");
                    KotlinIntrinsics.checkNotNullParameter(appEvent, "$appEvent");
                    PendingEvents storeLock;
                    PendingEvents eventStore = storeLock = EventQueue.store;
                    // The bucket is looked up and filled while the store is locked. If no bucket
                    // exists for the pair, the event is dropped.
                    synchronized (storeLock) {
                        KotlinIntrinsics.checkNotNullParameter(tokenAppPair, "accessTokenAppIdPair");
                        KotlinIntrinsics.checkNotNullParameter(appEvent, "appEvent");
                        EventBucket bucket = eventStore.bucketFor(tokenAppPair);
                        if (bucket != null) {
                            bucket.add(appEvent);
                        }
                    }
                    FlushMode flushMode;
                    switch (LoggerDefaults.params.mode) {
                        case 22:
                            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventsExecutor.backgroundExecutor;
                            flushMode = TokenStore.flushBehavior();
                            break;
                        default:
                            ScheduledThreadPoolExecutor fallbackExecutor = EventsExecutor.backgroundExecutor;
                            flushMode = TokenStore.flushBehavior();
                            break;
                    }
                    // Once more than 100 events are stored, for example at the 101st, they flush
                    // at once unless the mode is EXPLICIT_ONLY. Otherwise a flush is scheduled 15
                    // seconds out, but only when none is pending, so repeated events share one
                    // timer.
                    if (flushMode != FlushMode.EXPLICIT_ONLY && EventQueue.store.size() > 100) {
                        EventQueue.flush(FlushReason.EVENT_THRESHOLD);
                    } else if (EventQueue.scheduledFlush == null) {
                        EventQueue.scheduledFlush = EventQueue.scheduler.schedule(EventQueue.flushTask, 15L, TimeUnit.SECONDS);
                    }
                    return;
                } catch (Throwable eventsFailure) {
                    ErrorGuard.handle(EventQueue.class, eventsFailure);
                    return;
                }
            default:
                AppTokenPair pendingPair = (AppTokenPair) this.firstArg;
                EventBucket pendingBucket = (EventBucket) this.secondArg;
                PendingEvents storeSnapshot = EventQueue.store;
                if (ErrorGuard.isDisabled(EventQueue.class)) {
                    return;
                }
                try {
                    KotlinIntrinsics.checkNotNullParameter(pendingPair, "$accessTokenAppId");
                    KotlinIntrinsics.checkNotNullParameter(pendingBucket, "$appEvents");
                    // Guarded like case 28: the save is skipped when EventQueue is disabled, and
                    // any Throwable goes to ErrorGuard.handle.
                    ViewAttachUtils.saveEvents(pendingPair, pendingBucket);
                    return;
                } catch (Throwable saveFailure) {
                    ErrorGuard.handle(EventQueue.class, saveFailure);
                    return;
                }
        }
    }
}
