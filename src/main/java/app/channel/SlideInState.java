/*
 * TransitionState whose shared SLIDE_IN_LEFT instance hides the button container (8, GONE) and
 * shows the buttons (0, VISIBLE), with the flow_in_left animation and the CONTAINER_SIZE callback.
 */
package app.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.hhla.engage.android.R;

import app.parcel.ParcelCreator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlideInState extends TransitionState {
    public static final Parcelable.Creator<SlideInState> CREATOR = new ParcelCreator(29);
    public static final SlideInState SLIDE_IN_LEFT = new SlideInState(8, 0, ChannelItemMappers.CONTAINER_SIZE, R.anim.flow_in_left);

    public SlideInState(int i, int i2, Function1 fetchDirection, int i3) {
        super(i, i2, fetchDirection, i3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant 1 and none of the four fields.
        out.writeInt(1);
    }
}
