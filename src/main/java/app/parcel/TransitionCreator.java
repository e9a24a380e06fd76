package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.SlideInLeftTransition;
import app.channel.SlideOutRightTransition;

/**
 * Parcelable creator of the chat box's image button states (ExpandableImageButtonLayout), written
 * from its callers: {@code type} 26 builds SlideOutRightTransition, 27 SlideInLeftTransition. Each
 * state is a single shared instance that writes only a marker int, so reading gives it back.
 */
public final class TransitionCreator implements Parcelable.Creator {
    public final int type;

    public TransitionCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        switch (this.type) {
            case 26:
                return SlideOutRightTransition.OUT_RIGHT;
            default:
                return SlideInLeftTransition.IN_LEFT;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 26:
                return new SlideOutRightTransition[size];
            default:
                return new SlideInLeftTransition[size];
        }
    }
}
