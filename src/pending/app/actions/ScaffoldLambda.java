/*
 * A two-argument Compose restart lambda that redraws an event card. It calls
 * BindingAdapters.EventCard with the captured Event, the onClick, onLongClick and onValue
 * callbacks, the enabled state, three ComposeButtonStyle values, and the leading and trailing slot
 * functions. The first argument is cast to ComposeContentHolder. The Int argument is only unboxed,
 * while the captured changedFlags, with bit 0 set, go through ComposeFlags.updateChangedFlags.
 */
package app.actions;

import app.compose.ComposeButtonStyle;
import app.compose.ComposeContentHolder;
import app.content.BindingAdapters;
import app.model.Event;

import com.bumptech.glide.ComposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldLambda extends Lambda implements Function2 {
    public final Event state;
    public final Function0 onClick;
    public final ComposeButtonStyle colors;
    public final Function0 onLongClick;
    public final Function0 onValue;
    public final boolean enabled;
    public final ComposeButtonStyle textStyle;
    public final ComposeButtonStyle iconStyle;
    public final Function1 leading;
    public final Function1 trailing;
    /**
     * Captured at creation and reused on each invocation; a value of 8 reaches updateChangedFlags
     * as 9.
     */
    public final int changedFlags;

    /**
     * The arguments are stored in the order EventCard expects them, so keep the two lists aligned
     * when adding a parameter.
     */
    public ScaffoldLambda(Event state, Function0 onClick, ComposeButtonStyle colors,
            Function0 onLongClick, Function0 onValue, boolean enabled,
            ComposeButtonStyle textStyle, ComposeButtonStyle iconStyle,
            Function1 leading, Function1 trailing, int changedFlags) {
        super(2);
        this.state = state;
        this.onClick = onClick;
        this.colors = colors;
        this.onLongClick = onLongClick;
        this.onValue = onValue;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object holder, Object flags) {
        // A holder that is not a ComposeContentHolder throws ClassCastException before the card is
        // drawn.
        ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
        ((Number) flags).intValue();
        int composedFlags = ComposeFlags.updateChangedFlags(changedFlags | 1);
        BindingAdapters.EventCard(state, onClick, colors, onLongClick, onValue, enabled, textStyle, iconStyle, leading, trailing, composeHolder, composedFlags);
        return Unit.INSTANCE;
    }
}
