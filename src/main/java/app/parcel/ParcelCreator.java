package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.SlideInState;
import app.channel.SlideOutState;

/**
 * Parcelable creator of the chat box's button layout states (ExpandableImageButtonLayout2), written
 * from its callers: {@code type} 28 builds SlideOutState, 29 SlideInState. Each state is a single
 * shared instance that writes only a marker int, so reading gives that instance back.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        switch (this.type) {
            case 28:
                return SlideOutState.SLIDE_OUT_RIGHT;
            default:
                return SlideInState.SLIDE_IN_LEFT;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 28:
                return new SlideOutState[size];
            default:
                return new SlideInState[size];
        }
    }
}
