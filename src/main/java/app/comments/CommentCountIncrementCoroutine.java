/*
 * Coroutine body that reads one comment through the view model's DAO wrapper, adds one to its
 * sub-comment count and writes the updated copy back. create copies the view model and target into
 * a fresh instance for each run, and invoke starts that instance with Unit. invokeSuspend never
 * returns the suspended marker, so the read, increment and write all run in one step.
 */
package app.comments;

import app.news.SubscriptionTarget;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CommentCountIncrementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SubCommentsViewModel viewModel;
   public final SubscriptionTarget target;

   public CommentCountIncrementCoroutine(SubCommentsViewModel var1, SubscriptionTarget var2, Continuation var3) {
      super(2, var3);
      this.viewModel = var1;
      this.target = var2;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new CommentCountIncrementCoroutine(this.viewModel, this.target, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((CommentCountIncrementCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      Comment comment =
         this.viewModel.commentDaoWrapper.getComment(this.target.getRealTargetId());
      Integer subCommentCount = comment.subCommentCount;
      // A missing count is treated as zero, so null becomes 1 after the increment and 4 becomes 5.
      int count = subCommentCount != null ? subCommentCount : 0;
      count = count + 1;
      comment = comment.withSubCommentCount(Boxing.boxInt(count));
      // Whatever updateComment returns becomes the coroutine's result.
      return this.viewModel.commentDaoWrapper.updateComment(comment);
   }
}
