/*
 * Coroutine body that subscribes the view model to live comment updates for one timeline item
 * through the websocket subscription manager. It builds a key from the item's real target id, the
 * timeline-item type value, its comment subscription token and its subscription destination. It
 * then attaches a forever-observer to the LiveData returned for that key. The view model's
 * observers map records each key with its observer, so a second run for the same key does nothing.
 * Items with a null or blank token are skipped.
 */
package timeline2;

import androidx.lifecycle.Observer;
import app.database.converter.TimelineUIListItem;
import app.model.TimelineItem;
import app.sync2.CommentSubscriptionKey;
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TimelineCommentSubscriber extends SuspendLambda implements Function2 {
    public final TimelineUIListItem $item;
    public final TimelineViewModel this$0;

    public TimelineCommentSubscriber(TimelineViewModel timelineViewModel, TimelineUIListItem timelineUIListItem, Continuation continuation) {
        super(2, continuation);
        this.$item = timelineUIListItem;
        this.this$0 = timelineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimelineUIListItem timelineUIListItem = this.$item;
        return new TimelineCommentSubscriber(this.this$0, timelineUIListItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimelineCommentSubscriber) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineUIListItem item = this.$item;
        String commentSubscriptionToken = item.timelineItem.getCommentSubscriptionToken();
        Unit unit = Unit.INSTANCE;
        // Blank includes whitespace-only tokens, as StringsKt.isBlank treats them.
        if (commentSubscriptionToken != null && !StringsKt.isBlank(commentSubscriptionToken)) {
            TimelineItem timelineItem = item.timelineItem;
            CommentSubscriptionKey commentSubscriptionKey = new CommentSubscriptionKey(timelineItem.getRealTargetId(), TargetTypeEnum.TIMELINE_ITEM.getValue(),
                    timelineItem.getCommentSubscriptionToken(), timelineItem.subscriptionDestination());
            TimelineViewModel viewModel = this.this$0;
            // Returning early for a key that is already present keeps one key from getting two
            // forever-observers.
            if (viewModel.observers.containsKey(commentSubscriptionKey)) {
                return unit;
            }
            LinkedHashMap observers = viewModel.observers;
            Observer observer = (Observer) observers.get(commentSubscriptionKey);
            if (observer == null) {
                observer = new TimelineItemDataObserver(viewModel, 3);
            }
            // observeForever is not tied to a lifecycle, so the observer stays attached until
            // something removes it; storing it in observers keeps the reference needed to do that.
            viewModel.webSocketSubscriptionManager.subscribe(commentSubscriptionKey).observeForever(observer);
            observers.put(commentSubscriptionKey, observer);
        }
        return unit;
    }
}
