/*
 * A no-argument function that does nothing and returns Unit; SearchTopBar in AppBarComposables
 * receives INSTANCE as a callback.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda(0);

    /**
     * The value becomes the Lambda arity, which is 0 for INSTANCE.
     */
    public EmptyLambda(int i) {
        super(i);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
