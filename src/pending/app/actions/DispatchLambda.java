/*
 * A two-argument Compose restart lambda that redraws a label and value row. kind 0 calls
 * BindingAdapters.LabelRow and any other kind calls ValueRow. Each call gets the
 * ComposeContentHolder cast from the first argument and the captured changedFlags with bit 0 set,
 * passed through ComposeFlags.updateChangedFlags. The Int argument is only unboxed.
 */
package app.actions;

import app.compose.ComposeContentHolder;
import app.content.BindingAdapters;

import com.bumptech.glide.ComposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final String label;
    public final String value;
    /**
     * Captured once and reused on each call, so a recomposition always sends the same base flags.
     */
    public final int changedFlags;

    public DispatchLambda(String label, String value, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object holder, Object flags) {
        Unit result = Unit.INSTANCE;
        // The fields are copied to locals once and shared by all the branches below.
        int contentFlags = this.changedFlags;
        String label = this.label;
        String value = this.value;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
                ((Number) flags).intValue();
                // A changedFlags of 2 becomes 3 before the update.
                int composedFlags = ComposeFlags.updateChangedFlags(contentFlags | 1);
                BindingAdapters.LabelRow(label, value, composeHolder, composedFlags);
                return result;
            }
            default: {
                ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
                ((Number) flags).intValue();
                // Here kind is never 0, so only the inner default runs, and every non-zero kind
                // reaches ValueRow.
                switch (kind) {
                    case 0: {
                        int composedFlags = ComposeFlags.updateChangedFlags(contentFlags | 1);
                        BindingAdapters.LabelRow(label, value, composeHolder, composedFlags);
                        return result;
                    }
                    default: {
                        int composedFlags = ComposeFlags.updateChangedFlags(contentFlags | 1);
                        BindingAdapters.ValueRow(label, value, composeHolder, composedFlags);
                        return result;
                    }
                }
            }
        }
    }
}
