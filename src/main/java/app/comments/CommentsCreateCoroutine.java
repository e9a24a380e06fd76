/*
 * Coroutine body that only rethrows a failed resume value and otherwise finishes with Unit. It
 * holds no state, and invoke casts its first argument to a Result rather than a CoroutineScope.
 */
package app.comments;

import app.community.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CommentsCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Continuation create(Object value, Continuation completion) {
      return new CommentsCreateCoroutine(2, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((CommentsCreateCoroutine)this.create((Result)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      return Unit.INSTANCE;
   }

   /**
    * The arity goes straight to SuspendLambda; create always passes 2, matching the two arguments
    * invoke takes.
    */
   public CommentsCreateCoroutine(int var1, Continuation var2) {
      super(var1, var2);
   }
}
