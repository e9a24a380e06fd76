/*
 * Single-argument lambda tied to an ExoPlayer with two roles chosen by kind. Kind 0 is a
 * DisposableEffect body that returns a PlayerReleaseEffect for the player. Any other kind is a
 * view factory that builds a full-size PlayerView showing that player.
 */
package app.attachments.ui;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.player.effects.PlayerReleaseEffect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewFactory extends Lambda implements Function1 {
   public final int kind;
   public final ExoPlayer player;

   public PlayerViewFactory(ExoPlayer player, int kind) {
      super(1);
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      ExoPlayer player = this.player;
      switch(kind) {
      case 0:
         // The cast fails if kind 0 gets anything but the effect scope; the scope itself is only
         // checked for null.
         Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
         return new PlayerReleaseEffect(player, 11);
      default:
         Context context = (Context) value;
         Intrinsics.checkNotNullParameter(context, "it");
         PlayerView view = new PlayerView(context);
         view.setResizeMode(3);
         // Controls hide one second after the last interaction, and the next and previous buttons
         // are removed.
         view.setControllerShowTimeoutMs(1000);
         view.setShowNextButton(false);
         view.setShowPreviousButton(false);
         view.setPlayer(player);
         // -1 for both width and height is MATCH_PARENT, so the player view fills its container.
         view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
         return view;
      }
   }
}
