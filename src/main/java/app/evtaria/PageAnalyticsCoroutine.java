/*
 * Records a page analytics event for a time span on behalf of the detail view model. The coroutine
 * carries the view model and the two timestamps, and invokeSuspend reads the page currently held
 * in the view model's page LiveData and, if a page id is present, hands the span to the analytics
 * tracker as a PAGE event. Nothing in the body suspends, so the work finishes within the first
 * invokeSuspend call.
 */
package app.evtaria;

import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import com.quaranix.messenger.android.io.persistence.data.Page;

import app.community.AnalyticsTracker;
import app.community.Result;
import app.content.PageDetails;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PageAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EvtaRiaDetailViewModel viewModel;
   public final long fromTime;
   public final long toTime;

   public PageAnalyticsCoroutine(EvtaRiaDetailViewModel viewModel, long fromTime, long toTime, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.fromTime = fromTime;
      this.toTime = toTime;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each create makes a fresh instance carrying the same view model and span, so every launch
      // runs with its own continuation.
      return new PageAnalyticsCoroutine(viewModel, fromTime, toTime, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds a new coroutine and runs its body at once, returning Unit rather than a
      // suspension marker.
      PageAnalyticsCoroutine coroutine = (PageAnalyticsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure held in the resumed result is rethrown here, before any tracking happens.
      ResultKt.throwOnFailure(result);
      EvtaRiaDetailViewModel viewModel = this.viewModel;
      PageDetails pageResult = viewModel.getPageLiveData().getValue();
      // A null page details value, item or page id drops the event without any report.
      if (pageResult != null) {
         Page page = pageResult.getItem();
         if (page != null) {
            String pageId = page.pageId;
            if (pageId != null) {
               // fromTime and toTime are forwarded unchanged; no check is made that one precedes
               // the other.
               long fromTime = this.fromTime;
               long toTime = this.toTime;
               AnalyticsTracker tracker = viewModel.analyticsEventRepository;
               AnalyticsEventType type = AnalyticsEventType.PAGE;
               tracker.saveAnalyticsEvent(pageId, fromTime, toTime, type, null);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
