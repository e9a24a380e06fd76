package app.channel;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

/**
 * Visibility pair and icon for an expandable button layout; the callback slot holds a
 * FetchDirection.
 */
public abstract class ButtonLayoutState implements Parcelable {
    public final int bindingVisibility;
    public final int buttonVisibility;
    public final Function1 callback;
    public final int iconRes;

    public ButtonLayoutState(int i, int i2, Function1 fetchDirection, int i3) {
        this.bindingVisibility = i;
        this.buttonVisibility = i2;
        this.callback = fetchDirection;
        this.iconRes = i3;
    }
}
