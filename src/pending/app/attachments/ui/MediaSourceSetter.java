package app.attachments.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.v1_2;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the loading flag, builds a media item for url and hands it to the
 * player.
 */
public final class MediaSourceSetter extends SuspendLambda implements Function2 {
   public final String url;
   public final b6.q_2 player;
   public final MutableState<Boolean> loadingState;

   public MediaSourceSetter(String url, b6.q_2 player, MutableState<Boolean> loadingState, Continuation completion) {
      super(2, completion);
      this.url = url;
      this.player = player;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Loading is set before preparation starts; the listener added below receives the same
      // state.
      this.loadingState.setValue(Boolean.TRUE);
      u5.w_2 clippingBuilder = new u5.w_2();
      v1_2 builder = new v1_2();
      List emptyList = Collections.emptyList();
      qk.j1_2 emptyImmutableList = qk.j1_2.X;
      u5.d0_2 requestMetadata = u5.d0_2.S;
      String url = this.url;
      Uri uri;
      // A null url yields a media item with no local configuration.
      if (url == null) {
         uri = null;
      } else {
         uri = Uri.parse(url);
      }

      Uri licenseUri = (Uri)builder.e;
      Object scheme = builder.d;
      // a license URI may only be set together with a DRM scheme
      e0.g_2.k(licenseUri == null || (UUID)scheme != null);
      // -9223372036854775807L is Long.MIN_VALUE + 1, used here as an unset time value.
      u5.c0_2 localConfiguration = uri != null
              ? new u5.c0_2(uri, null, (UUID)scheme != null ? new u5.z_2(builder) : null, null, emptyList, null, emptyImmutableList, null, -9223372036854775807L)
              : null;
      // The -3.4028235E38F values are -Float.MAX_VALUE, passed alongside the unset times.
      u5.h0_2 mediaItem = new u5.h0_2("", new u5.y_2(clippingBuilder), localConfiguration, new u5.b0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F), u5.l0_2.P0, requestMetadata);
      Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
      ((u5.g_2)this.player).l(mediaItem);
      b6.f0_2 playerImpl = (b6.f0_2)this.player;
      // The listener is registered after J is called, so it is attached only after the item has
      // been handed over.
      playerImpl.J();
      MessageSyncDone listener = new MessageSyncDone(this.loadingState);
      playerImpl.l.a(listener);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MediaSourceSetter(this.url, this.player, this.loadingState, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      MediaSourceSetter setter = (MediaSourceSetter)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly and returns Unit; no suspension point exists in invokeSuspend.
      setter.invokeSuspend(unit);
      return unit;
   }
}
