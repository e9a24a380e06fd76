/*
 * Coroutine body that invokes a stored Function0 and completes with Unit, discarding the action's
 * own return value. create copies the action into a fresh instance per run and invoke starts it;
 * an exception thrown by the action propagates out of invokeSuspend and fails the coroutine.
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

public final class RunActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public RunActionCoroutine(Function0 var1, Continuation var2) {
      super(2, var2);
      this.action = var1;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new RunActionCoroutine(this.action, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((RunActionCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
