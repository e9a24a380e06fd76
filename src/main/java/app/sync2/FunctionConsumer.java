/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a lambda can be passed wherever subscribe or
 * doOnNext expects a Consumer. accept simply hands each emitted item to the stored function.
 */
package app.sync2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Chooses one of the switch branches in accept. All 29 numbered cases and the default run the
     * same check and call, so the value changes nothing observable.
     */
    public final int kind;
    /**
     * Function that receives each item. It is set once in the constructor and is not checked
     * there, so a null fails only later, on the first accept.
     */
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Both fields are copied into locals before branching. They are final, so the copies
        // always match the fields.
        int kind = this.kind;
        Function1 function1 = this.function;
        // For example, kind 5 and kind 20 both reach a branch that checks and calls the function,
        // so two consumers built from the same function behave alike.
        switch (kind) {
            case 0:
                // Fails fast with an exception naming the parameter when the function is null,
                // before any call is attempted.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The item is passed through unchanged and may be null. Whatever the function
                // returns is dropped, since Consumer.accept is void.
                function1.invoke(obj);
                // Break leaves the switch; no case falls through into the next.
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            // Cases 27 and 28 are wrapped in braces, which only scopes them and does not change
            // what they do.
            case 27: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            }
            // Any kind outside 0 to 28, including negative values such as -1, lands here and still
            // invokes the function, so no value is rejected.
            default: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // An exception thrown by the function propagates out of accept unchanged; this
                // class does not catch it.
                function1.invoke(obj);
                break;
            }
        }
    }
}
