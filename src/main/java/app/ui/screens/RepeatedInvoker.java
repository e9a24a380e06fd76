/*
 * A no-argument function that calls a stored two-argument action with the stored list and a fixed
 * index chosen by kind. invoke only forwards to invokeAction, which holds the kind-to-index table.
 * Kinds 0, 1 and 5 pass 0, kind 2 and any other kind not listed pass 1, kind 3 passes 2 and kind 4
 * passes 3.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RepeatedInvoker extends Lambda implements Function0 {
    public final int kind;
    public final Function2 action;
    public final List items;

    public RepeatedInvoker(int i, List list, Function2 function2) {
        super(0);
        this.kind = i;
        this.action = function2;
        this.items = list;
    }

    @Override // Function0
    public final Object invoke() {
        // Every branch does the same thing, so the kind only matters inside invokeAction.
        switch (this.kind) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            case 3:
                invokeAction();
                return Unit.INSTANCE;
            case 4:
                invokeAction();
                return Unit.INSTANCE;
            case 5:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * The list is passed as stored together with a fixed index; for example, kind 4 calls
     * action.invoke(items, 3) whatever the length of items.
     */
    public final void invokeAction() {
        Integer num;
        int i = this.kind;
        List list = this.items;
        Function2 function2 = this.action;
        switch (i) {
            case 0:
                num = 0;
                function2.invoke(list, num);
                return;
            case 1:
                num = 0;
                function2.invoke(list, num);
                return;
            case 2:
                num = 1;
                function2.invoke(list, num);
                return;
            case 3:
                function2.invoke(list, 2);
                return;
            case 4:
                function2.invoke(list, 3);
                return;
            case 5:
                num = 0;
                function2.invoke(list, num);
                return;
            default:
                num = 1;
                function2.invoke(list, num);
                return;
        }
    }
}
