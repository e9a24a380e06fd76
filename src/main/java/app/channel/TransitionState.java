/*
 * Holds a state for ExpandableImageButtonLayout2: the container and button visibilities that
 * ExpandAnimationListener applies, a callback from Object to Integer, and an anim resource id.
 */
package app.channel;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

public abstract class TransitionState implements Parcelable {
    public final int bindingVisibility;
    public final int buttonVisibility;
    public final Function1<Object, Integer> callback;
    public final int iconRes;

    public TransitionState(int i, int i2, Function1 fetchDirection, int i3) {
        this.bindingVisibility = i;
        this.buttonVisibility = i2;
        this.callback = fetchDirection;
        this.iconRes = i3;
    }
}
