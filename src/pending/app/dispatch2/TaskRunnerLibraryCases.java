/*
 * Runs one deferred action chosen by an integer type, using three untyped objects captured at
 * construction. run switches on type, casts first, second and third to the classes that branch
 * expects, and then acts on them. The actions include registering listeners with executors,
 * swapping observers, stopping or restarting an encoder, handing a surface request to a surface
 * view, loading an emoji font, finishing fragment transitions, forwarding media analytics events
 * and switching the home activity's active fragment. The four final fields are the runner's only
 * state, and whoever builds it must pair each type with objects of the matching classes, or run
 * fails with ClassCastException. A type with no case, such as 2, 24 or 27, makes run return
 * without any effect.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import androidx.camera.core.ProcessingException;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import app.actions2.ArticleFragmentBase;
import app.analytics.AnalyticsSink;
import app.analytics.EventCollector;
import app.analytics.EventStamp;
import app.analytics.FormatEventHandler;
import app.analytics.QueueTracker;
import app.audio.RecordingAudioInput;
import app.audio.RegistryHolder;
import app.cameracore.ListenerEntry;
import app.cameracore.LiveDataObserver;
import app.cameracore.OnClickTimelineItemAuthorListener;
import app.cameracore.SurfaceHolder;
import app.cameracore.SurfaceRegistry;
import app.cameracore.ValidatingSurfaceHolder;
import app.cameraimpl.CroppingHelper;
import app.cameraimpl.SessionHolder;
import app.checks.StateChecks;
import app.collections.FrozenList;
import app.collections.FrozenLists;
import app.collections.ListBuilder;
import app.common.PlayerInterface;
import app.common.TrackFormat;
import app.database.StatementInterceptor;
import app.dispatching.EntryDispatcher;
import app.drm.SessionEventDispatcher;
import app.drm.SessionEventListener;
import app.effects.EffectInfo;
import app.emoji.EmojiHolder;
import app.encoding.CallbackHolder;
import app.encoding.ChannelHolder;
import app.encoding.ChannelHolderTask;
import app.encoding.CodecHolder;
import app.encoding.FileRepository;
import app.encoding.ListenerSetHolder;
import app.errors.ErrorSink;
import kotlin.jvm.internal.Intrinsics;
import app.executors.PermissionMappers;
import app.fonts.FontProviderHelper;
import app.futurecallbacks.ResultCallback;
import app.loading.ResultHolder;
import app.observers.CameraStateCallbackHolder;
import app.preview.SurfaceViewHolder;
import app.preview.SurfaceViewImpl;
import unnamed.BuilderHelper;
import app.reflection.PropertyRef;
import app.source.LoadData;
import app.source.PeriodId;
import app.source.SourceEventListener;
import app.stories.ui2.IncludedLayouts;
import app.stories.ui2.IncludedLayoutsHolder;
import app.stories.ui2.ProcessorHolder;
import app.streams.SourceState;
import app.surfaces.SurfaceRequestHolder;
import app.task.ControllerHolder;
import app.task.PlaybackEngine;
import app.task.PlayerController;
import app.task.ReuseEvaluation;
import app.task.TaskHolder;
import app.tasks.EntryTarget;
import app.tasks.FutureHolder;
import app.tasks.PlaybackHolder;
import app.tasks.TaskDispatcher;
import app.threading.ThreadChecks;
import app.threading.ThreadState;
import app.util.AppUtils;
import app.value.TrackSelectionConstants;
import app.video.VideoEventDispatcher;
import app.video.VideoListener;

// Library internals and branches no first-commit file constructs, split from TaskRunner (kept out of the build).
final class TaskRunnerLibraryCases implements Runnable {
    /**
     * Selects the branch of run; it is fixed at construction, so one instance performs the same
     * action every time it runs.
     */
    public final int type;
    /**
     * Captured argument whose class depends on type: for type 0 it is the timeline item listener
     * that owns the registry, for type 10 the encoder repository, and for type 28 the home
     * activity.
     */
    public final Object first;
    /**
     * Second captured argument, which is the executor that later callbacks are posted on for types
     * 0, 8, 9, 11 and 12, and for other types the object passed along with first.
     */
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments as given, with no checks; a mismatch between type and argument classes
     * is found only when run casts them.
     */
    TaskRunnerLibraryCases(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Used only by type 28, where it receives the active fragment after its null check so that
        // onActivated is called on that value.
        ArticleFragmentBase shownFragment = null;
        switch (type) {
            case 0:
                OnClickTimelineItemListener onClickTimelineItemListener = (OnClickTimelineItemListener) this.first;
                Executor executor = (Executor) this.second;
                OnClickTimelineItemAuthorListener onClickTimelineItemAuthorListener = (OnClickTimelineItemAuthorListener) this.third;
                // Type 0 adds the author listener to the registry's set and maps it to the
                // executor, so each registered listener has an executor to be called on. Adding
                // the same listener twice leaves one set entry, and the map keeps the newer
                // executor.
                ListenerRegistry registry = onClickTimelineItemListener.listenerRegistry;
                ((Set) registry.set).add(onClickTimelineItemAuthorListener);
                ((Map) registry.map).put(onClickTimelineItemAuthorListener, executor);
                return;
            case 1:
                SessionHolder sessionHolder = (SessionHolder) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                Surface surface = (Surface) this.third;
                // Type 1 forwards the capture session and the prepared surface to CroppingHelper,
                // together with the session holder's state callback.
                CroppingHelper.onSurfacePrepared(sessionHolder.stateCallback, cameraCaptureSession, surface);
                return;
            case 3:
                IncludedLayouts layouts = (IncludedLayouts) this.first;
                LiveDataObserver previousObserver = (LiveDataObserver) this.second;
                LiveDataObserver nextObserver = (LiveDataObserver) this.third;
                // Type 3 passes the previous observer to j only when one was captured, so the
                // first attachment can capture null for it; the next observer is always passed to
                // f.
                if (previousObserver != null) {
                    ((androidx.lifecycle.t0_2) layouts.primary).j(previousObserver);
                }
                ((androidx.lifecycle.t0_2) layouts.primary).f(nextObserver);
                return;
            case 4:
                PlaybackHolder playbackHolder = (PlaybackHolder) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // Type 4 reads enabled when the task runs, not when it was built, and runs exactly
                // one of the two runnables.
                if (playbackHolder.enabled) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 5:
                ProcessorHolder processorHolder = (ProcessorHolder) this.first;
                ResultCallback resultCallback = (ResultCallback) this.third;
                // getClass on a captured object acts as a null check, here and in several later
                // cases, throwing NullPointerException before any work is done.
                processorHolder.getClass();
                try {
                    // Keeps the checked exception declared for the catch below.
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    BuilderHelper.process(processorHolder.input);
                } catch (ProcessingException processingException) {
                    ((ErrorSink) processorHolder.errorListener).onError(processingException);
                    resultCallback.setException(processingException);
                    return;
                }
                throw null;
            case 6:
                ((EntryDispatcher) this.first).dispatch((EntryTarget) this.second, (Map.Entry) this.third);
                return;

            case 7:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                SurfaceHolder surfaceHolder = (ValidatingSurfaceHolder) this.second;
                OnClickTimelineItemAuthorListener removedListener = (OnClickTimelineItemAuthorListener) this.third;
                ThreadState threadState = ThreadChecks.state;
                // Type 7 must run on the main thread; the flag is set before the listener is
                // removed from both the registry's listeners and the pending list.
                StateChecks.checkState("Surface update cancellation should only occur on main thread.", PermissionMappers.isMainThread());
                atomicBoolean.set(true);
                ((SurfaceRegistry) surfaceHolder.registry).listeners.remove(removedListener);
                ((List) surfaceHolder.pending).remove(removedListener);
                return;

            case 8:
                RecordingAudioInput audioInput = (RecordingAudioInput) this.first;
                Executor executor2 = (Executor) this.second;
                IncludedLayouts callbackLayouts = (IncludedLayouts) this.third;
                // Type 8 stores the executor and callback only when the audio input's state index
                // is 0. Index 1 or 2 throws AssertionError, because registration after the source
                // has started is refused, and any other index returns without storing anything.
                int stateIndex = ServiceStarterHelper.indexOf(audioInput.state);
                if (stateIndex != 0) {
                    if (stateIndex == 1 || stateIndex == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                }
                audioInput.callbackExecutor = executor2;
                audioInput.callback = callbackLayouts;
                return;

            case 9:
                RegistryHolder registryHolder = (RegistryHolder) this.first;
                CameraStateCallbackHolder stateCallbackHolder = (CameraStateCallbackHolder) this.third;
                Executor executor3 = (Executor) this.second;
                registryHolder.observable.addObserver(stateCallbackHolder, executor3);
                return;

            case 10:
                FileRepository encoder = (FileRepository) this.first;
                List list = (List) this.second;
                Runnable runnable3 = (Runnable) this.third;
                // Type 10 touches the codec only when the encoder state is not 8. The codec is
                // stopped when the input is not a CodecHolder or a stop was requested; otherwise
                // it is flushed and flushed is set to true.
                if (encoder.state != 8) {
                    if (!list.isEmpty()) {
                        // Logged only when the returned list has entries.
                        AppUtils.debug(encoder.tag, "encoded data and input buffers are returned");
                    }
                    if (!(encoder.encoderInput instanceof CodecHolder) || encoder.stopRequested) {
                        encoder.mediaCodec.stop();
                    } else {
                        encoder.mediaCodec.flush();
                        encoder.flushed = true;
                    }
                }
                // The optional runnable runs after the codec is stopped or flushed and before any
                // of the state changes below.
                if (runnable3 != null) {
                    runnable3.run();
                }
                // The state is read before setState(1) overwrites it. For example, state 7
                // completes the release and returns; state 6 becomes 1 and is then started and
                // paused; state 5 becomes 1 and is started; any other state just becomes 1.
                int currentState = encoder.state;
                if (currentState == 7) {
                    encoder.completeRelease();
                    return;
                }
                // reset is skipped whenever flushed is true, whether the flush happened in this
                // run or in an earlier one.
                if (!encoder.flushed) {
                    encoder.reset();
                }
                encoder.setState(1);
                if (currentState == 5 || currentState == 6) {
                    encoder.start();
                    if (currentState == 6) {
                        encoder.pause();
                        return;
                    }
                    return;
                }
                return;

            case 11:
                ListenerSetHolder listenerSetHolder = (ListenerSetHolder) this.first;
                ListenerEntry listenerEntry = (ListenerEntry) this.third;
                Executor executor4 = (Executor) this.second;
                // Type 11 maps the listener to its executor and then at once posts a
                // TaskDispatcher of type 14 with the current source state, so a new listener gets
                // the present state without waiting for a change. Registering the same listener
                // again replaces its executor.
                Map map = listenerSetHolder.listeners;
                listenerEntry.getClass();
                executor4.getClass();
                map.put(listenerEntry, executor4);
                SourceState sourceState = listenerSetHolder.currentState;
                executor4.execute(new TaskDispatcher(14, listenerEntry, sourceState));
                return;

            case 12:
                ChannelHolder channelHolder = (ChannelHolder) this.first;
                Executor executor5 = (Executor) this.second;
                CallbackHolder callbackHolder = (CallbackHolder) this.third;
                FileRepository encoder2 = channelHolder.encoder;
                // Type 12 posts nothing when the encoder state is 8; otherwise it posts a
                // ChannelHolderTask for the callback on the supplied executor.
                if (encoder2.state != 8) {
                    try {
                        // A null callback throws NullPointerException here, and the catch below
                        // does not handle it.
                        Objects.requireNonNull(callbackHolder);
                        executor5.execute(new ChannelHolderTask(callbackHolder, 2));
                        return;
                    } catch (RejectedExecutionException rejected) {
                        // A rejected post is logged as a warning and dropped, so the callback does
                        // not run for this event.
                        AppUtils.warn(encoder2.tag, "Unable to post to the supplied executor.", rejected);
                        return;
                    }
                } else {
                    return;
                }

            case 13:
                SurfaceViewHolder surfaceViewHolder = (SurfaceViewHolder) this.first;
                SurfaceRequestHolder requestHolder = (SurfaceRequestHolder) this.second;
                FutureHolder futureHolder = (FutureHolder) this.third;
                SurfaceViewImpl surfaceViewImpl = surfaceViewHolder.callback;
                // Type 13 closes the previous request first. If the view was invalidated, the flag
                // is cleared and the new request is cancelled and completed with null instead of
                // being stored.
                surfaceViewImpl.closePrevious();
                if (surfaceViewImpl.invalidated) {
                    surfaceViewImpl.invalidated = false;
                    requestHolder.cancel();
                    requestHolder.completer.complete(null);
                    return;
                }
                // Otherwise the request, listener and resolution are stored and surfaceProvided is
                // reset. If tryToComplete returns false, the surface holder is sized to the
                // requested resolution: a 1280x720 request calls setFixedSize(1280, 720), and
                // completion waits for the new surface.
                surfaceViewImpl.request = requestHolder;
                surfaceViewImpl.listener = futureHolder;
                Size size = requestHolder.resolution;
                surfaceViewImpl.resolution = size;
                surfaceViewImpl.surfaceProvided = false;
                if (!surfaceViewImpl.tryToComplete()) {
                    AppUtils.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceViewImpl.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            case 14:
                EmojiHolder emojiHolder = (EmojiHolder) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                emojiHolder.getClass();
                try {
                    // Type 14: when no font configuration is available, the RuntimeException
                    // thrown below is caught by the same catch as any other failure, so the result
                    // holder is told of the failure and the executor is shut down.
                    androidx.emoji2.text.h_2 fontConfig = FontProviderHelper.create(emojiHolder.context);
                    if (fontConfig != null) {
                        androidx.emoji2.text.u_2 loader = (androidx.emoji2.text.u_2) fontConfig.a;
                        Object lock = loader.S;
                        // The executor is written to loader.Y while holding the lock object from
                        // loader.S, so the write is visible to any code that reads Y under that
                        // same lock.
                        synchronized (lock) {
                            loader.Y = threadPoolExecutor;
                        }
                        fontConfig.a.b(new androidx.emoji2.text.m_2(resultHolder, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable failure) {
                    resultHolder.onFailed(failure);
                    threadPoolExecutor.shutdown();
                    return;
                }

            case 15:
                List awaitingContainerChanges = (List) this.first;
                androidx.fragment.app.k1_2 operation = (androidx.fragment.app.k1_2) this.second;
                androidx.fragment.app.j_2 controller = (androidx.fragment.app.j_2) this.third;
                // Type 15: the Intrinsics checks throw, naming the given parameter, when any of
                // the captures is null.
                Intrinsics.checkNotNullParameter(awaitingContainerChanges, "$awaitingContainerChanges");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The operation is applied only while it is still in the awaiting list, and it is
                // removed first, so a second run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    controller.getClass();
                    View view = operation.c.N0;
                    androidx.fragment.app.j1_2 finalState = operation.a;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    finalState.a(view);
                    return;
                } else {
                    return;
                }
            case 16:
                androidx.fragment.app.c1_2 impl = (androidx.fragment.app.c1_2) this.first;
                View view2 = (View) this.second;
                Rect rect = (Rect) this.third;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                impl.getClass();
                // Type 16 delegates to the static g with the view and the rectangle; only impl and
                // the rectangle are null-checked.
                androidx.fragment.app.c1_2.g(view2, rect);
                return;
            case 17:
                androidx.fragment.app.j_2 controller2 = (androidx.fragment.app.j_2) this.first;
                View view3 = (View) this.second;
                EffectInfo animationInfo = (androidx.fragment.app.f_2) this.third;
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // Type 17 ends the view transition on the controller's container before completing
                // the animation info.
                controller2.a.endViewTransition(view3);
                animationInfo.complete();
                return;
            case 18:
                PlayerController playerController = (PlayerController) this.first;
                ListBuilder listBuilder = (ListBuilder) this.second;
                PeriodId periodId = (PeriodId) this.third;
                playerController.getClass();
                // Type 18 builds the period list and stores an immutable copy of it as the
                // tracker's queue.
                FrozenList periods = listBuilder.build();
                EventCollector collector = (EventCollector) playerController.analytics;
                PlayerInterface player = collector.player;
                player.getClass();
                QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = FrozenLists.copyOf(periods);
                // With a non-empty list, the first period becomes the playing period and the
                // captured one becomes the reading period; an empty list leaves both as they were.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    periodId.getClass();
                    tracker.readingPeriod = periodId;
                }
                // The current period is computed only when none is set yet; the tracker is then
                // updated with the player's current timeline in every case.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = QueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                tracker.update(((PlaybackEngine) player).currentTimeline());
                return;

            case 19:
                IncludedLayoutsHolder layoutsHolder = (IncludedLayoutsHolder) this.first;
                Pair pair = (Pair) this.second;
                LoadData loadData = (LoadData) this.third;
                // Types 19 and 20 unpack the pair as a boxed window index and a period id; a null
                // index throws NullPointerException during unboxing.
                AnalyticsSink sink = ((ControllerHolder) layoutsHolder.owner).analytics;
                ((EventCollector) sink).onFormatChanged(((Integer) pair.first).intValue(), (PeriodId) pair.second, loadData);
                return;

            case 20:
                IncludedLayoutsHolder layoutsHolder2 = (IncludedLayoutsHolder) this.first;
                Pair pair2 = (Pair) this.second;
                Exception exc = (Exception) this.third;
                AnalyticsSink sink2 = ((ControllerHolder) layoutsHolder2.owner).analytics;
                ((EventCollector) sink2).onSessionError(((Integer) pair2.first).intValue(), (PeriodId) pair2.second, exc);
                return;

            case 21:
                IncludedLayouts eventLayouts = (IncludedLayouts) this.first;
                TrackFormat format = (TrackFormat) this.second;
                ReuseEvaluation reuseEvaluation = (ReuseEvaluation) this.third;
                TaskHolder taskHolder = (TaskHolder) eventLayouts.secondary;
                int sdkVersion = TrackSelectionConstants.sdkVersion;
                taskHolder.getClass();
                PlaybackEngine engine = ((TaskHolder) eventLayouts.secondary).engine;
                engine.getClass();
                EventCollector collector2 = (EventCollector) engine.analyticsCollector;
                EventStamp eventStamp = collector2.readingEventTime();
                // Types 21 and 25 both stamp the event with the collector's reading event time.
                // They differ in the event code, 1009 here and 1017 below, and in the last
                // FormatEventHandler argument, 1 here and 0 below.
                collector2.sendEvent(eventStamp, 1009, new FormatEventHandler(eventStamp, format, reuseEvaluation, 1));
                return;

            case 22:
                SessionEventDispatcher sessionDispatcher = (SessionEventDispatcher) this.first;
                SessionEventListener sessionListener = (SessionEventListener) this.second;
                Exception exc2 = (Exception) this.third;
                // Type 22 calls the listener with the dispatcher's own window index and period id,
                // so only the exception comes from the task.
                sessionListener.onSessionError(sessionDispatcher.windowIndex, sessionDispatcher.periodId, exc2);
                return;

            case 23:
                PeriodEventContext eventContext = (PeriodEventContext) this.first;
                SourceEventListener sourceListener = (SourceEventListener) this.second;
                LoadData loadData2 = (LoadData) this.third;
                // Type 23 does the same for a source listener, passing the load data as the format
                // change.
                sourceListener.onFormatChanged(eventContext.windowIndex, (PeriodId) eventContext.periodId, loadData2);
                return;

            case 25:
                VideoEventDispatcher videoDispatcher = (VideoEventDispatcher) this.first;
                TrackFormat format2 = (TrackFormat) this.second;
                ReuseEvaluation reuseEvaluation2 = (ReuseEvaluation) this.third;
                videoDispatcher.getClass();
                int sdkVersion2 = TrackSelectionConstants.sdkVersion;
                VideoListener videoListener = videoDispatcher.listener;
                videoListener.getClass();
                PlaybackEngine engine2 = ((TaskHolder) videoListener).engine;
                engine2.getClass();
                EventCollector collector3 = (EventCollector) engine2.analyticsCollector;
                EventStamp eventStamp2 = collector3.readingEventTime();
                collector3.sendEvent(eventStamp2, 1017, new FormatEventHandler(eventStamp2, format2, reuseEvaluation2, 0));
                return;

            case 26:
                StatementInterceptor interceptor = (StatementInterceptor) this.first;
                String sql = (String) this.second;
                List inputArguments = (List) this.third;
                // Type 26 checks each of its captures for null, naming the given parameter.
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                interceptor.getClass();
                throw null;

            case 28:
                HomeActivity homeActivity = (HomeActivity) this.first;
                ArticleFragmentBase articleFragmentBase = (ArticleFragmentBase) this.second;
                ArticleFragmentBase articleFragmentBase2 = (ArticleFragmentBase) this.third;
                PropertyRef[] delegatedProperties = HomeActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(articleFragmentBase, "$fragment");
                Intrinsics.checkNotNullParameter(articleFragmentBase2, "$oldFragment");
                // Type 28 stores the new fragment as active before deactivating the old one, then
                // activates the new one and updates navigation visibility. By the time
                // onDeactivated runs on the old fragment, the activity already records the new
                // one.
                homeActivity.activeFragment = articleFragmentBase;
                if (articleFragmentBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                }
                articleFragmentBase2.onDeactivated();
                ArticleFragmentBase articleFragmentBase3 = homeActivity.activeFragment;
                if (articleFragmentBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                } else {
                    shownFragment = articleFragmentBase3;
                }
                shownFragment.onActivated();
                homeActivity.updateNavigationVisibility();
                return;

        }
    }
}
