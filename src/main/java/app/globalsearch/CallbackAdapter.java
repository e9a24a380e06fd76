/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. The constructor null-checks and
 * stores the function, onChanged passes each emitted value straight to it, and equals, hashCode
 * and getFunctionDelegate all work from that stored function. The integer kind picks a branch in
 * every method, but every branch of each switch does the same thing, so no method shown behaves
 * differently by kind. Equality is defined by the delegate, so two adapters wrapping the same
 * function compare equal and hash alike whatever their kinds. A collection that looks observers up
 * by equals can therefore find an adapter created elsewhere.
 */
package app.globalsearch;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

// Forwards each received value to the wrapped function.
public final class CallbackAdapter implements Observer, FunctionAdapter {
    /**
     * The wrapped callback, set once in the constructor after a non-null check; it is the only
     * state that equals, hashCode and onChanged read.
     */
    public final Function1 function;
    /**
     * Branch selector, stored before the null check; every method switches on it but the outcome
     * never changes, and it plays no part in equality or hashing, so adapters that differ only in
     * kind are interchangeable.
     */
    public final int kind;

    /**
     * Accepts any int for i: values 1 to 29 have their own cases, and everything else, including 0
     * and negatives, lands in default, which does the same work.
     */
    public CallbackAdapter(int i, Function1 function) {
        this.kind = i;
        // The switch only ever reaches the same two statements, so a new kind needs no new case
        // because default already stores the function.
        switch (i) {
            case 1:
                // A null function is rejected here with an exception that names the parameter
                // "function", so construction never completes with a null field and later calls to
                // onChanged or hashCode cannot meet a null delegate.
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                // Returning here ends the constructor; each case assigns the final field exactly
                // once before leaving, which Java requires of a final field on every path.
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            case 29:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
            // Reached for kind 0 and for any value outside 1 to 29; the check and assignment match
            // the numbered cases.
            default:
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                return;
        }
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter, not only another
     * CallbackAdapter, so it agrees with other adapters built the same way as long as their
     * delegates are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Every case below, including default, evaluates the same expression, so the result
        // depends only on obj and the stored function.
        switch (this.kind) {
            case 0:
                // The two instanceof tests guard the cast, and a null obj fails them and yields
                // false. Intrinsics.areEqual then compares the delegates with equals and tolerates
                // nulls; for example, an adapter built with kind 3 around a function f equals one
                // built with kind 12 around the same f.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 6:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 7:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 8:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 9:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 10:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 11:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 12:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 13:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 14:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 15:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 16:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 17:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 18:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 19:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 20:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 21:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 22:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 23:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 24:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 25:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 26:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 27:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 28:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                // Default covers kind 29 and any other value not listed, using the same
                // comparison.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    /**
     * Exposes the stored function so that another adapter's equals can compare delegates; it is
     * returned as the general Function type declared by FunctionAdapter.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Returns the same instance the constructor received, so callers that compare references
        // see the original function.
        return this.function;
    }

    /**
     * Hashes the delegate alone to match equals: adapters that compare equal because they share a
     * function also share a hash code, which keeps hash-based collections consistent.
     */
    @Override
    public final int hashCode() {
        // As in equals, every branch returns the same value, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                // Calls hashCode on the function directly, which cannot meet a null because the
                // constructor refused one.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            case 26:
                return this.function.hashCode();
            case 27:
                return this.function.hashCode();
            case 28:
                return this.function.hashCode();
            // Default covers kind 29 and any unlisted value, returning the same hash.
            default:
                return this.function.hashCode();
        }
    }

    /**
     * Receives each value the observed source emits and hands it to the function unchanged.
     * Whatever the function returns is discarded, and an exception it throws propagates to whoever
     * dispatched the value.
     */
    @Override
    public final void onChanged(Object obj) {
        // All cases, 0 to 28 and default, perform the same single invocation.
        switch (this.kind) {
            case 0:
                // The value is passed through as Object with no cast or null check, so a null
                // value reaches the function as null.
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            default:
                // Kind 29 and any unlisted value also forward the value to the function.
                this.function.invoke(obj);
                return;
        }
    }
}
