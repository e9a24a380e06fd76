/*
 * Coroutine body that deletes one comment by id through the view model's DAO wrapper and completes
 * with Unit. create builds a fresh instance holding the same view model and id for each run, and
 * invoke casts its arguments to a scope and a continuation before starting it. A failed resume
 * value is rethrown by throwOnFailure before any deletion happens.
 */
package app.comments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CommentDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SubCommentsViewModel viewModel;
   public final String commentId;

   public CommentDeleteCoroutine(SubCommentsViewModel var1, String var2, Continuation var3) {
      super(2, var3);
      this.viewModel = var1;
      this.commentId = var2;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new CommentDeleteCoroutine(this.viewModel, this.commentId, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((CommentDeleteCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      this.viewModel.commentDaoWrapper.deleteComment(this.commentId);
      return Unit.INSTANCE;
   }
}
