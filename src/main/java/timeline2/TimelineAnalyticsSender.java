/*
 * Coroutine body that writes the view model's pending timeline items to the analytics store in one
 * batch. create makes a fresh copy bound to the same view model, and invoke runs that copy's
 * invokeSuspend once with Unit. Nothing in the body suspends, so the insert finishes within the
 * call. pendingItems and the tracker are read straight off the view model, so this code shares
 * them with anything else that uses that model.
 */
package timeline2;

import app.community.AnalyticsTracker;
import app.di.FormatUtils;
import app.model.AnalyticsEntity;
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimelineAnalyticsSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineViewModel this$0;

    public TimelineAnalyticsSender(TimelineViewModel timelineViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timelineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimelineAnalyticsSender(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineAnalyticsSender sender = (TimelineAnalyticsSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure, so no entries are written after an
        // error.
        ResultKt.throwOnFailure(obj);
        TimelineViewModel viewModel = this.this$0;
        AnalyticsTracker analyticsTracker = viewModel.analyticsEventRepository;
        LinkedHashMap pendingItems = viewModel.pendingItems;
        AnalyticsEventType analyticsEventType = AnalyticsEventType.TIMELINE_ITEM;
        AnalyticsContextType analyticsContextType = AnalyticsContextType.STREAM;
        // One analytics entry per pending timeline item, all tagged with the current session id
        ArrayList list = new ArrayList<>(pendingItems.size());
        for (Map.Entry entry : (Set<Map.Entry>) pendingItems.entrySet()) {
            String key = (String) entry.getKey();
            // Each map value must be a Number, read as a long; for example, an entry "abc" -> 1500
            // becomes an entity with key abc and value 1500.
            long longValue = ((Number) entry.getValue()).longValue();
            String sessionId = (String) FormatUtils.requireField(analyticsTracker.preferences.rxPreferences, "KEY_COYO_ANALYTICS_SESSION_ID", "", "get(...)");
            list.add(new AnalyticsEntity(key, longValue, 0L, 0L, analyticsEventType, analyticsContextType, sessionId, 332));
        }
        // A single insertAll writes the whole batch, and an empty pendingItems map yields an empty
        // list. The map is not cleared here, so the same entries remain for later calls.
        analyticsTracker.analyticsDao.insertAll(list);
        return Unit.INSTANCE;
    }
}
