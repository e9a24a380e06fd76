/*
 * A no-argument action bound to a selection view model and a recipient item; invoking it toggles
 * that item in the model and returns Unit.
 */
package app.recipient;

import app.contacts.selection.RecipientItem;
import app.contacts.selection.SelectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecipientActionFunction extends Lambda implements Function0 {
    public final int kind;
    public final SelectionViewModel target;
    public final RecipientItem argument;

    public RecipientActionFunction(SelectionViewModel target, RecipientItem argument, int kind) {
        super(0);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SelectionViewModel target = this.target;
        RecipientItem argument = this.argument;
        // Both outer branches and both inner branches make the same toggleItem call, so any kind,
        // 0 or otherwise, toggles the item exactly once.
        switch (this.kind) {

            default:
                switch (this.kind) {
                    case 0:
                        target.toggleItem(argument);
                        break;
                    default:
                        target.toggleItem(argument);
                        break;
                }
                return unit;
            case 0:
                switch (this.kind) {
                    case 0:
                        target.toggleItem(argument);
                        break;
                    default:
                        target.toggleItem(argument);
                        break;
                }
                return unit;
        }
    }
}
