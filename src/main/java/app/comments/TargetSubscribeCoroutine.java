/*
 * Coroutine body that subscribes the view model to live updates for one comment target, at most
 * once per subscription key. It builds a key from the target name, type value, id and destination,
 * registers an observer on the LiveData that the subscription manager returns for that key, and
 * records the observer in the view model's subscriptions map.
 */
package app.comments;

import androidx.lifecycle.Observer;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import app.dispatch2.DispatchingObserver;
import app.sync2.CommentSubscriptionKey;
import app.sync2.TopicDestination;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class TargetSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String targetId;
   public final String targetName;
   public final TargetTypeEnum type;
   public final TopicDestination source;
   public final SubCommentsViewModel viewModel;

   public TargetSubscribeCoroutine(String var1, String var2, TargetTypeEnum var3, TopicDestination var4, SubCommentsViewModel var5, Continuation var6) {
      super(2, var6);
      this.targetId = var1;
      this.targetName = var2;
      this.type = var3;
      this.source = var4;
      this.viewModel = var5;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new TargetSubscribeCoroutine(this.targetId, this.targetName, this.type, this.source, this.viewModel, completion);
   }

   public final Object invoke(Object var1, Object var2) {
      return ((TargetSubscribeCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(var1);
      Unit var3 = Unit.INSTANCE;
      String var4 = this.targetId;
      CommentSubscriptionKey it;
      // A null or blank id, such as a string of spaces, skips subscribing entirely; the coroutine
      // still completes with Unit.
      if (var4 != null && !StringsKt.isBlank((CharSequence)var4)) {
         String var10001 = this.type.getValue();
         TopicDestination var10004 = this.source;
         String var10005 = this.targetName;
         it = new CommentSubscriptionKey(var10005, var10001, var4, var10004);
         // The map records live subscriptions, so a key already present is not observed a second
         // time; this depends on how CommentSubscriptionKey implements equality.
         if (!this.viewModel.subscriptions.containsKey(it)) {
            Observer var10000 = (Observer)this.viewModel.subscriptions.get(it);
            Observer var6 = var10000;
            if (var10000 == null) {
               var6 = new DispatchingObserver(this.viewModel, 10);
            }

            Observer observer = var6;
            // observeForever ignores lifecycles, so this registration lasts until removeObserver
            // is called with the same observer.
            this.viewModel.webSocketSubscriptionManager.getSubscriptionLiveData(it).observeForever(observer);
            // The entry is stored only after registering, so an exception from the subscription
            // manager leaves no entry and a later run can try again.
            this.viewModel.subscriptions.put(it, observer);
         }
      }

      return var3;
   }
}
