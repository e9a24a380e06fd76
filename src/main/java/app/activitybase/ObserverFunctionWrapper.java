/*
 * Adapts a Kotlin one-argument function into an androidx Observer, passing each changed value
 * straight to that function. Equality and hash both come from the wrapped function, so two
 * wrappers around the same function compare equal and hash alike. The kind tag is stored but
 * changes nothing: every branch of equals runs the same test.
 */
package app.activitybase;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {

    /**
     * Tag read only by the switch in equals; it plays no part in hashCode, so wrappers of
     * different kinds around one function are equal.
     */
    public final int kind;
    /**
     * Target of every onChanged call; also the delegate other adapters compare against.
     */
    public final Function1 function;

    public ObserverFunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        // Runs after kind is stored, so a null function throws before the field is set.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        Function1 function = this.function;
        // Cases 0 to 28 and the fallback below all run the same test, so a new kind needs no case
        // of its own.
        switch (this.kind) {
            case 0:
                return other instanceof Observer && other instanceof FunctionAdapter && 
                    function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 1:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                    function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 2:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                    function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 3:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                    function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 4:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                    function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 5:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 6:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 7:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 8:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 9:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 10:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 11:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 12:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 13:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 14:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 15:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 16:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 17:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 18:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 19:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 20:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 21:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 22:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 23:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 24:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 25:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 26:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 27:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 28:
                return other instanceof Observer && other instanceof FunctionAdapter &&
                        function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        // Reached for kinds outside 0 to 28, such as negative values; the result is the same as in
        // the cases above.
        return other instanceof Observer && other instanceof FunctionAdapter &&
                function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
