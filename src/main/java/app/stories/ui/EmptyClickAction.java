/*
 * A reusable no-argument callback, reached through INSTANCE, that does nothing and returns Unit;
 * arity 0 is handed to the Lambda base.
 */
package app.stories.ui;

public final class EmptyClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyClickAction INSTANCE;

    static {
        INSTANCE = new EmptyClickAction(0);
    }

    public EmptyClickAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
