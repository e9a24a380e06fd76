/*
 * A two-argument Compose restart lambda that redraws a clickable row from a captured label, value
 * and click callback. invoke casts the first argument to ComposeContentHolder and hands it to
 * renderContent. kind then chooses the row: 0 calls BindingAdapters.ClickRow and any other value
 * calls ClickableValueRow. In both cases the captured changedFlags, with bit 0 set, go through
 * ComposeFlags.updateChangedFlags.
 */
package app.actions;

import app.compose.ComposeContentHolder;
import app.content.BindingAdapters;

import com.bumptech.glide.ComposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Assigned first although the constructor takes it as its last argument.
     */
    public final int kind;
    public final String label;
    public final String value;
    public final Function0 onClick;
    public final int changedFlags;

    public ContentLambda(String label, String value, Function0 onClick, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * rawFlags is not read here; only the captured flags reach the row, so a changedFlags of 4 is
     * passed as 5 to updateChangedFlags.
     */
    public final void renderContent(ComposeContentHolder composeHolder, int rawFlags) {
        switch (this.kind) {
            case 0: {
                Function0 click = this.onClick;
                String selected = this.value;
                String title = this.label;
                int flags = this.changedFlags;
                int composedFlags = ComposeFlags.updateChangedFlags(flags | 1);
                BindingAdapters.ClickRow(title, selected, click, composeHolder, composedFlags);
                return;
            }
            default: {
                Function0 click = this.onClick;
                String selected = this.value;
                String title = this.label;
                int flags = this.changedFlags;
                int composedFlags = ComposeFlags.updateChangedFlags(flags | 1);
                // Takes the same label, value, callback and flags as ClickRow, so the two kinds
                // differ only in the composable called.
                BindingAdapters.ClickableValueRow(title, selected, click, composeHolder, composedFlags);
            }
        }
    }

    @Override
    public final Object invoke(Object holder, Object flags) {
        Unit result = Unit.INSTANCE;
        // Both branches are identical; kind is checked again only inside renderContent.
        switch (this.kind) {
            case 0: {
                ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
                // A non-Number flags argument throws ClassCastException here, before any row is
                // drawn.
                renderContent(composeHolder, ((Number) flags).intValue());
                return result;
            }
            default: {
                ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
                renderContent(composeHolder, ((Number) flags).intValue());
                return result;
            }
        }
    }
}
