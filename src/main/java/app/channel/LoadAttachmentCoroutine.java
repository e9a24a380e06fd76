/*
 * Runs as a coroutine body that starts tracking the transfer state of one attachment for a
 * VoiceMessageViewHolder. It asks the holder's fileTransferManager for LiveData of that
 * attachment's state, observes it with the holder's lifecycle owner and observer, and stores it
 * through setUploadState. The body has no suspension point, so it completes within the first
 * invokeSuspend call.
 */
package app.channel;

import androidx.lifecycle.LiveData;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAttachmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VoiceMessageViewHolder holder;
   public final Attachment attachmentToLoad;

   public LoadAttachmentCoroutine(VoiceMessageViewHolder holder, Attachment attachmentToLoad, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.attachmentToLoad = attachmentToLoad;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh instance with the same holder and attachment for each start of the
      // coroutine.
      return new LoadAttachmentCoroutine(this.holder, this.attachmentToLoad, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadAttachmentCoroutine coroutine = (LoadAttachmentCoroutine) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The suspended marker is read but never returned, because nothing in the body suspends.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any observer is attached.
      ResultKt.throwOnFailure(result);
      VoiceMessageViewHolder holder = this.holder;
      LiveData fileLoad = holder.fileTransferManager.observeAttachmentState(this.attachmentToLoad);
      fileLoad.observe(holder.lifecycleOwner, holder.observer);
      holder.setUploadState(fileLoad);
      return Unit.INSTANCE;
   }
}
