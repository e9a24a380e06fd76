package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A checkbox's change callback (ComposeUiUtils.CheckboxRow's): whatever the new state, it runs
 * [action]. The kind is the one its caller passes.
 */
public final class CheckedChangeLambda extends Lambda implements Function1 {

    public final Function0 action;

    public final int kind;

    public CheckedChangeLambda(Function0 action, int kind) {
        super(1);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
