/*
 * Coroutine body that loads a URL into an ExoPlayer. It sets the shared loading state to true,
 * sets a media item built from the URL, prepares the player and registers a ValueResetListener
 * that holds the same state. It never suspends, so one call to invokeSuspend finishes the work.
 * invoke builds a fresh copy through create and runs it right away with Unit.
 */
package app.attachments.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class MediaSourceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String url;
   public final ExoPlayer player;
   public final MutableState<Boolean> loadingState;

   public MediaSourceSetter(String url, ExoPlayer player, MutableState<Boolean> loadingState, Continuation completion) {
      super(2, completion);
      this.url = url;
      this.player = player;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any state or player is
      // touched.
      ResultKt.throwOnFailure(result);
      // The flag is raised before the item is set, so anything observing this state sees loading
      // from the start of setup.
      this.loadingState.setValue(Boolean.TRUE);
      MediaItem mediaItem = new MediaItem.Builder().setUri(this.url).build();
      Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
      this.player.setMediaItem(mediaItem);
      ExoPlayer playerImpl = this.player;
      // The listener is registered after prepare is called, so it is attached only after the item has
      // been handed over.
      playerImpl.prepare();
      ValueResetListener listener = new ValueResetListener(this.loadingState);
      // Each run registers one more listener on the player; listeners from earlier runs are not
      // removed here.
      playerImpl.addListener(listener);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MediaSourceSetter(this.url, this.player, this.loadingState, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The scope argument is only cast, and the body never reads it.
      MediaSourceSetter setter = (MediaSourceSetter)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      setter.invokeSuspend(unit);
      return unit;
   }
}
