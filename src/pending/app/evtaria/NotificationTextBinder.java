/*
 * A one-argument lambda that writes a string into a notification TextView and styles it by kind:
 * kind 0 uses colour resource n100, and every other kind uses n600. invoke casts its argument to
 * String, forwards it to applyText, and returns Unit.
 */
package app.evtaria;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.x_2;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationTextBinder extends Lambda implements Function1 {
   public final int kind;
   public final TextView textView;
   public final PageInfoFragment fragment;

   public NotificationTextBinder(TextView textView, PageInfoFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.textView = textView;
      this.fragment = fragment;
   }

   public final void applyText(String text) {
      int kind = this.kind;
      TextView view = this.textView;
      x_2 fragment = this.fragment;
      switch (kind) {
         case 0: {
            Context context = fragment.J0();
            Object lock = i4.h_2.a;
            view.setTextColor(i4.d_2.a(context, R.color.n100));
            view.setText(text);
            // Both kinds place ic_bell_filled as the left drawable at its intrinsic size; the
            // three zeros mean no top, right or bottom drawable.
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_filled, 0, 0, 0);
            return;
         }
         default: {
            Context context = fragment.J0();
            Object lock = i4.h_2.a;
            view.setTextColor(i4.d_2.a(context, R.color.n600));
            view.setText(text);
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_filled, 0, 0, 0);
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            // A non-String argument fails with ClassCastException before any text or style is
            // applied.
            applyText((String) o);
            return unit;
         default:
            applyText((String) o);
            return unit;
      }
   }
}
