/*
 * Suspend lambda that stores one fetched blog item locally. Its body converts the captured
 * BlogItemDetailResponse with toNewsItem, passing the bypass flag, and inserts the result through
 * the repository's newsDao. create makes a fresh instance bound to a new continuation, and invoke
 * builds one that way and runs its body straight away.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BlogDetailPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BlogItemDetailResponse $pageResponse;
   public final ContentRepository this$0;
   public final boolean $bypassCache;

   public BlogDetailPublisher(ContentRepository repository, BlogItemDetailResponse pageResponse, boolean bypassCache, Continuation continuation) {
      super(2, continuation);
      this.this$0 = repository;
      this.$pageResponse = pageResponse;
      this.$bypassCache = bypassCache;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BlogDetailPublisher publisher = new BlogDetailPublisher(this.this$0, this.$pageResponse, this.$bypassCache, continuation);
      return publisher;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      BlogDetailPublisher publisher = (BlogDetailPublisher)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit regardless of what invokeSuspend returns.
      publisher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed result passed in is rethrown here, before anything is inserted.
      ResultKt.throwOnFailure(result);
      // If toNewsItem throws, insert is never called.
      this.this$0.newsDao.insert(this.$pageResponse.toNewsItem(this.$bypassCache));
      return Unit.INSTANCE;
   }
}
