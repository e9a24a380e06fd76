package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Function that applies a Kotlin function to each item. The kind only separates call
 * sites.
 */
public final class DelegatingFunction implements io.reactivex.functions.Function {
    public final int kind;
    public final Function1 function;

    public DelegatingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object item) {
        return this.function.invoke(item);
    }
}
