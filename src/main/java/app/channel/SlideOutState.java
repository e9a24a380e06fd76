/*
 * TransitionState whose shared SLIDE_OUT_RIGHT instance shows the button container (0, VISIBLE)
 * and makes the buttons invisible but still laid out (4, INVISIBLE), with flow_out_right and the
 * CONTAINER_GRAVITY callback.
 */
package app.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.hhla.engage.android.R;

import app.parcel.ParcelCreator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlideOutState extends TransitionState {
    public static final Parcelable.Creator<SlideOutState> CREATOR = new ParcelCreator(28);
    public static final SlideOutState SLIDE_OUT_RIGHT = new SlideOutState(0, 4, ChannelItemMappers.CONTAINER_GRAVITY, R.anim.flow_out_right);

    public SlideOutState(int i, int i2, Function1 fetchDirection, int i3) {
        super(i, i2, fetchDirection, i3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the constant 1 is written; no field goes into the parcel.
        out.writeInt(1);
    }
}
