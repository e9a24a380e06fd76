/*
 * Defines the IN_LEFT ButtonLayoutState singleton, with binding visibility 8 (GONE), button
 * visibility 0 (VISIBLE), DOUBLE_BUTTON_WIDTH as its direction function and the flow-in-left
 * animation. It writes itself to a parcel as the single int 1, and its CREATOR is
 * TransitionCreator case 27.
 */
package app.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.hhla.engage.android.R;

import app.parcel.TransitionCreator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlideInLeftTransition extends ButtonLayoutState {
   public static final SlideInLeftTransition IN_LEFT = new SlideInLeftTransition(8, 0, ChannelItemMappers.DOUBLE_BUTTON_WIDTH, R.anim.flow_in_left);
   public static final Parcelable.Creator<SlideInLeftTransition> CREATOR = new TransitionCreator(27);

   public SlideInLeftTransition(int bindingVisibility, int buttonVisibility, Function1 direction, int flowAnimationId) {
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
