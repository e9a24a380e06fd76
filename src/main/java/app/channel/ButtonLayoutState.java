package app.channel;

import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Visibility pair and icon for an expandable button layout; the callback slot holds a
 * FetchDirection.
 */
public abstract class ButtonLayoutState implements Parcelable {
    /** The expanded state: the buttons slide in from the left (ExpandableImageButtonLayout). */
    public static final ButtonLayoutState IN_LEFT = SlideInLeftTransition.IN_LEFT;
    /** The collapsed state: the buttons slide out to the right; the layout starts in it. */
    public static final ButtonLayoutState OUT_RIGHT = SlideOutRightTransition.OUT_RIGHT;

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

    /** The layout's width in this state: the callback measures it (ChannelItemMappers 5 and 6). */
    public final int targetWidth(View layout) {
        return (Integer) callback.invoke(layout);
    }

    /** The buttons' animation in this state (the anim resource held in iconRes). */
    public final int getButtonAnimation() {
        return iconRes;
    }
}
