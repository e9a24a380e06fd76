/*
 * A two-argument Compose restart lambda that redraws a button by calling CursorColumns.Button with
 * the two captured modifiers, count, title, subtitle, enabled state and extra flags. The first
 * argument is cast to ComposeContentHolder. The Int argument is only unboxed, while the captured
 * changedFlags, with bit 0 set, go through ComposeFlags.updateChangedFlags.
 */
package app.actions;

import app.compose.ComposeContentHolder;
import app.compose.ui.ComposeModifier;
import app.data.CursorColumns;
import com.bumptech.glide.ComposeFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ButtonLambda extends Lambda implements Function2 {
    public final ComposeModifier first;
    public final ComposeModifier second;
    public final int count;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    /**
     * Captured when the lambda is built, and the same value is reused on every invocation.
     */
    public final int changedFlags;
    public final int extraFlags;

    public ButtonLambda(ComposeModifier first, ComposeModifier second, int count, String title, String subtitle,
            boolean enabled, int changedFlags, int extraFlags) {
        super(2);
        this.first = first;
        this.second = second;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object holder, Object flags) {
        ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
        ((Number) flags).intValue();
        // A changedFlags of 0 becomes 1 before the update, while extraFlags is passed to Button
        // unchanged.
        int updated = ComposeFlags.updateChangedFlags(changedFlags | 1);
        CursorColumns.Button(first, second, count, title, subtitle, enabled, composeHolder, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
