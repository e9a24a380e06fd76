/*
 * Two shared functions over RecipientItem that return the opposite of one flag: kind 0 negates
 * checked, and any other kind negates committed.
 */
package app.contacts.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NegatedFlagFunctions extends Lambda implements Function1 {

    public static final NegatedFlagFunctions negateChecked = new NegatedFlagFunctions(0);
    public static final NegatedFlagFunctions negateCommitted = new NegatedFlagFunctions(1);

    public final int kind;

    public NegatedFlagFunctions(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a RecipientItem, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Object item = o;
                Intrinsics.checkNotNullParameter(item, "it");
                // Returns a boxed Boolean, so an item with checked=true gives false.
                return !((RecipientItem) item).checked;
            default:
                Object entry = o;
                Intrinsics.checkNotNullParameter(entry, "it");
                return !((RecipientItem) entry).committed;
        }
    }

}
