/*
 * A zero-argument Kotlin function that, when invoked, passes the stored Event to the stored
 * one-argument action unless enabledFlag is true and forceFlag is false. It returns Unit in both
 * cases, so a caller cannot tell from the result whether the action ran.
 */
package app.actions;

import app.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredInvokeLambda extends Lambda implements Function0 {
    public final boolean enabledFlag;
    public final boolean forceFlag;
    public final Function1 action;
    public final Event state;

    public DeferredInvokeLambda(boolean enabledFlag, boolean forceFlag, Function1 action, Event state) {
        super(0);
        this.enabledFlag = enabledFlag;
        this.forceFlag = forceFlag;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The action is skipped only when enabledFlag is set and forceFlag is not
        if (this.enabledFlag && !this.forceFlag) {
            return Unit.INSTANCE;
        }
        this.action.invoke(this.state);
        return Unit.INSTANCE;
    }
}
