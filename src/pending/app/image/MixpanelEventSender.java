/*
 * A coroutine body that sends one analytics event, named eventName with optional JSON properties,
 * through the tracker's Mixpanel API, then calls d on that API. Each create call makes a fresh
 * instance carrying the same event data. invoke runs that instance once, to completion, without
 * suspending.
 */
package app.image;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MixpanelEventSender extends SuspendLambda implements Function2 {

    public final JSONObject properties;
    public final AnalyticsTracker tracker;
    public final String eventName;
    public MixpanelEventSender(JSONObject properties, AnalyticsTracker tracker, String eventName, Continuation continuation) {
        super(2, continuation);
        this.properties = properties;
        this.tracker = tracker;
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the given continuation, so the same sender can
        // be launched more than once.
        return new MixpanelEventSender(this.properties, this.tracker, this.eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MixpanelEventSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is not used, because nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in as the result before any event work starts.
        ResultKt.throwOnFailure(obj);

        try {
            JSONObject jSONObject = this.properties;
            if(jSONObject != null) {
                // The event name and properties are logged before the send check.
                kw.c_2.a.a("Mixpanel event: " + this.eventName + " with properties: " + jSONObject);
                // The event is sent only when f returns false. The branch without properties below
                // applies the same check.
                if(!this.tracker.mixpanelApi.f()) {
                    this.tracker.mixpanelApi.i(this.eventName, jSONObject, false);
                }
            } else if(!this.tracker.mixpanelApi.f() && !this.tracker.mixpanelApi.f()) {
                this.tracker.mixpanelApi.i(this.eventName, null, false);
            }
            // d runs after either branch, including when nothing was sent.
            this.tracker.mixpanelApi.d();
        } catch (Exception e) {
            String message = e.getMessage();
            kw.c_2.a.c(message);
        }
        return Unit.INSTANCE;
    }
}
