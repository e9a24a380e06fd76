/*
 * Turns values pushed into subject into one shared Flowable. The values are buffered and moved
 * onto the given scheduler, then each is mapped in order to a Single through ActionLambda case 1,
 * with two requested ahead. Errors are handled by retryWhen with a handler built around a
 * TimeoutTransform of 2 seconds. publish and refCount share a single upstream subscription among
 * all subscribers of consumeNotifications.
 */
package app.channel;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.DelegatingCallbacks;
import app.contacts.FunctionWrapper;
import app.image.TimeoutTransform;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchingSource {
   public final CoyoApiInterface api;
   public final io.reactivex.subjects.PublishSubject subject;
   public final Flowable items;

   public PrefetchingSource(io.reactivex.Scheduler scheduler, CoyoApiInterface coyoApiInterface) {
      Intrinsics.checkNotNullParameter(scheduler, "scheduler");
      Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
      this.api = coyoApiInterface;
      io.reactivex.subjects.PublishSubject created = io.reactivex.subjects.PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(created, "create(...)");
      this.subject = created;
      // With BUFFER, values pushed faster than they are mapped are queued rather than dropped, so
      // memory grows instead.
      Flowable batched = this.subject.toFlowable(BackpressureStrategy.BUFFER).observeOn(scheduler);
      ActionLambda action = new ActionLambda(this, 1);
      FunctionWrapper mapper = new FunctionWrapper(0, action);
      ObjectHelper.verifyPositive(2, "prefetch");
      // concatMapSingle maps the next value only after the previous Single has finished, which
      // keeps the output in push order.
      Flowable mapped = batched.concatMapSingle(mapper, 2);
      TimeUnit unit = TimeUnit.SECONDS;
      Intrinsics.checkNotNullParameter(unit, "unit");
      Intrinsics.checkNotNullParameter(unit, "$unit");
      Intrinsics.checkNotNullParameter(mapped, "it");
      // Builds the retry handler: DelegatingCallbacks case 4 wraps a TimeoutTransform created with
      // -1, 2 and SECONDS.
      TimeoutTransform timeout = new TimeoutTransform(-1, 2L, unit);
      DelegatingCallbacks retryHandler = new DelegatingCallbacks(4, timeout);
      Flowable retried = mapped.retryWhen(retryHandler);
      int bufferSize = Flowable.bufferSize();
      ObjectHelper.verifyPositive(bufferSize, "bufferSize");
      new AtomicReference<>();
      // refCount connects upstream at the first subscriber and disconnects after the last one
      // leaves. While no one subscribes, the subject has no observer, and values pushed into it
      // are dropped.
      this.items = retried.publish(bufferSize).refCount();
   }

   /**
    * The shared stream of read markers sent; the application subscribes to it once, so markers
    * pushed into subject go out.
    */
   public final Flowable consumeNotifications() {
      return this.items;
   }
}
