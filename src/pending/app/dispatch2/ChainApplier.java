/*
 * Runs after a prior future completes and builds a capture pipeline from the owner's shared chain
 * state. It then picks pre-capture steps: a network hint when mode is 0, plus one flash-related
 * step when flash is supported. If any steps were added, the chain waits on a completion holder
 * when the feed service is enabled. It then starts the service and runs the chained steps before
 * StageRunner submits the requests. The feed-service listener is attached to the final future,
 * which is returned wrapped as non-cancellable.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.concurrent.FutureResult;
import app.futures.AsyncTransform;
import app.futures.FutureChain;
import app.futures.FutureUtils;
import app.quirks.CaptureQuirk;
import app.task.ChainStepFunction;

public final class ChainApplier implements AsyncTransform {

    public final OnClickTimelineItemListener owner;
    public final List requests;
    public final int mode;

    public final int stage;

    public final int flashMode;

    public ChainApplier(OnClickTimelineItemListener owner, List requests, int mode, int stage, int flashMode) {
        this.owner = owner;
        this.requests = requests;
        this.mode = mode;
        this.stage = stage;
        this.flashMode = flashMode;
    }

    @Override
    public final FutureResult apply(Object obj) {
        Void voidR = (Void) obj;
        // The quirk is shared by the pipeline and the non-flash step, so both see the same quirk
        // list.
        CaptureQuirk quirk = new CaptureQuirk(1, this.owner.chainState.quirks);
        ChainState state = this.owner.chainState;
        CaptureRequestPipeline pipeline = new CaptureRequestPipeline(state.flashModeSetting, state.executor, state.camera, state.scheduler,
                                                 quirk);
        int stage = this.stage;
        ArrayList steps = pipeline.steps;
        int requestedMode = this.mode;
        OnClickTimelineItemListener camera = state.camera;
        if (requestedMode == 0) {
            steps.add(new NetworkHint(camera));
        }
        if (state.flashSupported) {
            PlaybackState flashState = state.flashState;
            // Any one condition picks FlashStep; for example, flashMode 0 with setting 3 still
            // takes FlashStep, while all three false takes the other step.
            if (flashState.enabled || state.flashModeSetting == 3 || this.flashMode == 1) {
                steps.add(new FlashStep(camera, stage, state.executor));
            } else {
                steps.add(new CommunityRepository(camera, stage, quirk));
            }
        }
        FutureResult result = FutureUtils.immediate(null);
        // With no steps, the result stays an immediate null future, so StageRunner starts at once.
        if (!steps.isEmpty()) {
            if (pipeline.feedService.isEnabled()) {
                CompletionHolder holder = new CompletionHolder(0L, null);
                pipeline.callbacks.add(holder);
                result = holder.future;
            } else {
                result = FutureUtils.immediate(null);
            }
            FutureChain chain = FutureChain.from(result);
            ServiceStarter starter = new ServiceStarter(pipeline, stage);
            // Dereferences the chain so that a null chain fails here.
            chain.getClass();
            result = FutureUtils.transformAsync(FutureUtils.transformAsync(chain, starter, pipeline.executor),
                                 new ChainStepFunction(pipeline, 0), pipeline.executor);
        }
        FutureChain chain2 = FutureChain.from(result);
        StageRunner propagator = new StageRunner(pipeline, this.requests, stage);
        chain2.getClass();
        FutureChain submitted = FutureUtils.transformAsync(chain2, propagator, pipeline.executor);
        FeedService feedService = pipeline.feedService;
        Objects.requireNonNull(feedService);
        // The listener is attached to the submitted future and runs on the pipeline executor once
        // that future completes.
        submitted.addListener(new androidx.activity.d_2(feedService, 6), pipeline.executor);
        return FutureUtils.nonCancellable(submitted);
    }
}
