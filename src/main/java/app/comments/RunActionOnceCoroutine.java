/*
 * Coroutine body that invokes its stored Function0 and completes with Unit, with the same steps as
 * RunActionCoroutine. No state records earlier runs: each launch gets a fresh instance from create
 * and calls the action again. A failed resume value is rethrown before the action runs.
 */
package app.comments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RunActionOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public RunActionOnceCoroutine(Function0 var1, Continuation var2) {
      super(2, var2);
      this.action = var1;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new RunActionOnceCoroutine(this.action, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((RunActionOnceCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
