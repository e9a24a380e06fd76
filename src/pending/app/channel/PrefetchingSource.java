package app.channel;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.DelegatingCallbacks;
import app.contacts.FunctionWrapper;
import app.image.TimeoutTransform;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes requests through a subject, handles them in groups, and shares the results as one stream.
 */
public final class PrefetchingSource {
   public final CoyoApiInterface api;
   public final io.reactivex.subjects.PublishSubject subject;
   public final po.z0_2 items;

   public PrefetchingSource(io.reactivex.Scheduler scheduler, CoyoApiInterface coyoApiInterface) {
      Intrinsics.checkNotNullParameter(scheduler, "scheduler");
      Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
      this.api = coyoApiInterface;
      io.reactivex.subjects.PublishSubject created = io.reactivex.subjects.PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(created, "create(...)");
      this.subject = created;
      // Emissions are taken five at a time and handled on the given scheduler.
      po.m0_2 batched = this.subject.o(5).d(scheduler);
      ActionLambda action = new ActionLambda(this, 1);
      FunctionWrapper mapper = new FunctionWrapper(0, action);
      lo.f_2.c(2, "prefetch");
      po.g_2 mapped = new po.g_2(batched, mapper);
      TimeUnit unit = TimeUnit.SECONDS;
      Intrinsics.checkNotNullParameter(unit, "unit");
      Intrinsics.checkNotNullParameter(unit, "$unit");
      Intrinsics.checkNotNullParameter(mapped, "it");
      // Each mapped call gets a two second timeout.
      TimeoutTransform timeout = new TimeoutTransform(-1, 2L, unit);
      DelegatingCallbacks retryHandler = new DelegatingCallbacks(4, timeout);
      po.i0_2 retried = new po.i0_2(mapped, retryHandler, 2);
      int bufferSize = eo.c_2.e;
      lo.f_2.c(bufferSize, "bufferSize");
      new AtomicReference<>();
      // The result is shared, so several subscribers reuse one upstream subscription.
      this.items = new po.z0_2(new po.w0_2(retried, bufferSize));
   }
}
