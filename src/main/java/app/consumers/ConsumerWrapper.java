package app.consumers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * One adapter class stands in for the RxJava consumer and function lambdas of its callers; the id
 * only tells the call sites apart, every case hands the value to the wrapped function.
 */
public final class ConsumerWrapper implements Consumer, Function {
    public final int $r8$classId;
    public final Function1 function;

    public ConsumerWrapper(int classId, Function1 function) {
        this.$r8$classId = classId;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
