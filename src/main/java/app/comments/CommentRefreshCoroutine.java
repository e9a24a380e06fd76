/*
 * Coroutine body that takes the current comment from a Result source and posts it to the view
 * model's comment LiveData. Each run gets a fresh instance from create holding the same source and
 * view model, started by invoke with Unit.
 */
package app.comments;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.community.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CommentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Result commentSource;
   public final SubCommentsViewModel viewModel;

   public CommentRefreshCoroutine(Result var1, SubCommentsViewModel var2, Continuation var3) {
      super(2, var3);
      this.commentSource = var1;
      this.viewModel = var2;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new CommentRefreshCoroutine(this.commentSource, this.viewModel, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((CommentRefreshCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      Comment comment = (Comment)this.commentSource.getValue();
      // A null value posts nothing, so observers keep the last comment they received instead of
      // getting null.
      if (comment != null) {
         SubCommentsViewModel var10000 = this.viewModel;
         // postValue may be called from any thread; LiveData delivers the value to observers on
         // the main thread afterwards.
         var10000.getCommentLiveData().postValue(comment);
      }

      return Unit.INSTANCE;
   }
}
