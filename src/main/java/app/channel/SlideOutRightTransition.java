/*
 * Defines the OUT_RIGHT ButtonLayoutState singleton, with binding visibility 0 (VISIBLE), button
 * visibility 8 (GONE), SINGLE_BUTTON_WIDTH as its direction function and the flow-out-right
 * animation. It writes itself to a parcel as the single int 1, and its CREATOR is
 * TransitionCreator case 26.
 */
package app.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.hhla.engage.android.R;

import app.parcel.TransitionCreator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlideOutRightTransition extends ButtonLayoutState {
   public static final SlideOutRightTransition OUT_RIGHT = new SlideOutRightTransition(0, 8, ChannelItemMappers.SINGLE_BUTTON_WIDTH, R.anim.flow_out_right);
   public static final Parcelable.Creator<SlideOutRightTransition> CREATOR = new TransitionCreator(26);

   public SlideOutRightTransition(int bindingVisibility, int buttonVisibility, Function1 direction, int flowAnimationId) {
      super(bindingVisibility, buttonVisibility, direction, flowAnimationId);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(1);
   }
}
