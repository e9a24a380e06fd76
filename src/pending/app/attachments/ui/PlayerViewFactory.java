package app.attachments.ui;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;

import app.player.effects.PlayerReleaseEffect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 builds the dispose effect for DisposableEffect; any other kind builds the player view
 * from a Context.
 */
public final class PlayerViewFactory extends Lambda implements Function1 {
   public final int kind;
   public final b6.q_2 player;

   public PlayerViewFactory(b6.q_2 player, int kind) {
      super(1);
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      b6.q_2 player = this.player;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
         return new PlayerReleaseEffect(player, 11);
      default:
         Context context = (Context) value;
         Intrinsics.checkNotNullParameter(context, "it");
         t7.j0_2 view = new t7.j0_2(context);
         // Resize mode 3 and a 1000 ms controller timeout; next and previous buttons are hidden.
         view.setResizeMode(3);
         view.setControllerShowTimeoutMs(1000);
         view.setShowNextButton(false);
         view.setShowPreviousButton(false);
         view.setPlayer(player);
         // -1 is MATCH_PARENT, so the view fills its container in both directions.
         view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
         return view;
      }
   }
}
