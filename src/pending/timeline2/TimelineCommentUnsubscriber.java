/*
 * Coroutine body that attaches a forever-observer for one timeline item's comment updates through
 * the view model's websocket subscription manager. Its key uses the item's real target id, the
 * timeline-item type value, its comment subscription token, and TimelineItemTopic.INSTANCE as the
 * destination. That key differs from one built with the item's own subscription destination
 * whenever the two destinations differ. A key already in the view model's observers map ends the
 * work early, and null or blank tokens are skipped.
 */
package timeline2;

import androidx.lifecycle.Observer;
import app.database.converter.TimelineUIListItem;
import app.model.TimelineItem;
import app.sync2.CommentSubscriptionKey;
import app.sync2.TimelineItemTopic;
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

public final class TimelineCommentUnsubscriber extends SuspendLambda implements Function2 {
    public final TimelineUIListItem $item;
    public final TimelineViewModel this$0;

    public TimelineCommentUnsubscriber(TimelineViewModel timelineViewModel, TimelineUIListItem timelineUIListItem, Continuation continuation) {
        super(2, continuation);
        this.$item = timelineUIListItem;
        this.this$0 = timelineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimelineUIListItem timelineUIListItem = this.$item;
        return new TimelineCommentUnsubscriber(this.this$0, timelineUIListItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimelineCommentUnsubscriber) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineUIListItem item = this.$item;
        String commentSubscriptionToken = item.timelineItem.getCommentSubscriptionToken();
        Unit unit = Unit.INSTANCE;
        // For an item without a usable token, nothing is registered and the body only returns
        // Unit.
        if (commentSubscriptionToken != null && !StringsKt.isBlank(commentSubscriptionToken)) {
            TimelineItem timelineItem = item.timelineItem;
            CommentSubscriptionKey commentSubscriptionKey = new CommentSubscriptionKey(timelineItem.getRealTargetId(), TargetTypeEnum.TIMELINE_ITEM.getValue(),
                    timelineItem.getCommentSubscriptionToken(), TimelineItemTopic.INSTANCE);
            TimelineViewModel viewModel = this.this$0;
            if (viewModel.observers.containsKey(commentSubscriptionKey)) {
                return unit;
            }
            LinkedHashMap observers = viewModel.observers;
            Observer observer = (Observer) observers.get(commentSubscriptionKey);
            if (observer == null) {
                // This observer is built with code 4, and the map entry stores it under the key so
                // the same observer object can be found later.
                observer = new TimelineItemDataObserver(viewModel, 4);
            }
            viewModel.webSocketSubscriptionManager.subscribe(commentSubscriptionKey).observeForever(observer);
            observers.put(commentSubscriptionKey, observer);
        }
        return unit;
    }
}
