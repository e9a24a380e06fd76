package app.task;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * Runs the logout callback once the logout flow emits (the security screen's log-out dialog,
 * kind 1); the emitted value itself is not read.
 */
public final class LogOutCallback implements Consumer {
    public final Function0 onLogOut;
    public final int kind;

    public LogOutCallback(Function0 onLogOut, int kind) {
        this.onLogOut = onLogOut;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.onLogOut.invoke();
    }
}
