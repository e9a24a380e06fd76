/*
 * A shared no-argument function that returns Unit and does nothing else.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    /**
     * The argument becomes the Lambda arity; INSTANCE passes 0, matching the argument-free invoke.
     */
    public NoOpCallback(int i) {
        super(i);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
