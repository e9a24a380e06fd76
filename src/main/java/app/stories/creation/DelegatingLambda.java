/*
 * Wraps another zero-argument function and, by index, either returns its result as a
 * ViewModelStoreOwner, calls it only for its side effect and returns Unit, or returns its result
 * as a List. invoke is the entry point: indexes 0, 1, 4, 5 and 19–25 go through invokeVoid, 2, 3
 * and 6–18 go through resolveViewModelStore, and any other index takes the List branch. Every path
 * calls the delegate exactly once.
 */
package app.stories.creation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DelegatingLambda extends Lambda implements Function0 {
    public final int index;
    /**
     * Whatever the delegate returns must match the branch its index selects: a
     * ViewModelStoreOwner, anything, or a List.
     */
    public final Function0 delegate;

    public DelegatingLambda(
            final Function0 function,
            final int index) {
        super(0);
        this.index = index;
        this.delegate = function;
    }

    /**
     * All cases do the same cast, so the labels only record which indexes land here; index 18
     * arrives through the default. A result of another type throws ClassCastException, while null
     * passes the cast.
     */
    public final ViewModelStoreOwner resolveViewModelStore() {
        final var variant = this.index;
        final var function = this.delegate;
        switch (variant) {
            case 2:

                return (ViewModelStoreOwner) function.invoke();
            case 3:

                return (ViewModelStoreOwner) function.invoke();
            case 6:
                return (ViewModelStoreOwner) function.invoke();
            case 7:
                return (ViewModelStoreOwner) function.invoke();
            case 8:
                return (ViewModelStoreOwner) function.invoke();
            case 9:
                return (ViewModelStoreOwner) function.invoke();
            case 10:
                return (ViewModelStoreOwner) function.invoke();
            case 11:
                return (ViewModelStoreOwner) function.invoke();
            case 12:
                return (ViewModelStoreOwner) function.invoke();
            case 13:
                return (ViewModelStoreOwner) function.invoke();
            case 14:
                return (ViewModelStoreOwner) function.invoke();
            case 15:
                return (ViewModelStoreOwner) function.invoke();
            case 16:
                return (ViewModelStoreOwner) function.invoke();
            case 17:
                return (ViewModelStoreOwner) function.invoke();
            default:
                return (ViewModelStoreOwner) function.invoke();
        }
    }

    /**
     * The delegate's result is discarded; index 25 arrives through the default here.
     */
    public final void invokeVoid() {
        final var variant = this.index;
        final var function = this.delegate;
        switch (variant) {
            case 0:

                function.invoke();
                break;
            case 1:

                function.invoke();
                break;
            case 4:

                function.invoke();
                break;
            case 5:

                function.invoke();
                break;
            case 19:

                function.invoke();
                break;
            case 20:

                function.invoke();
                break;
            case 21:

                function.invoke();
                break;
            case 22:

                function.invoke();
                break;
            case 23:

                function.invoke();
                break;
            case 24:

                function.invoke();
                break;
            default:

                function.invoke();
                break;
        }
    }

    @Override
    public final Object invoke() {
        final var variant = this.index;
        final var function = this.delegate;
        switch (variant) {
            case 0:

                invokeVoid();

                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:

                invokeVoid();

                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:

                // Returned as Object, so a wrong index pairing shows up as a ClassCastException at
                // the caller rather than here.
                return resolveViewModelStore();
            case 3:

                return resolveViewModelStore();
            case 4:

                invokeVoid();

                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 5:

                invokeVoid();

                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 6:

                return resolveViewModelStore();
            case 7:

                return resolveViewModelStore();
            case 8:

                return resolveViewModelStore();
            case 9:

                return resolveViewModelStore();
            case 10:

                return resolveViewModelStore();
            case 11:

                return resolveViewModelStore();
            case 12:

                return resolveViewModelStore();
            case 13:

                return resolveViewModelStore();
            case 14:

                return resolveViewModelStore();
            case 15:

                return resolveViewModelStore();
            case 16:

                return resolveViewModelStore();
            case 17:

                return resolveViewModelStore();
            case 18:

                return resolveViewModelStore();
            case 19:

                invokeVoid();

                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 20:

                invokeVoid();

                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 21:

                invokeVoid();

                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 22:

                invokeVoid();

                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 23:

                invokeVoid();

                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 24:

                invokeVoid();

                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 25:

                invokeVoid();

                Unit unit11 = Unit.INSTANCE;
                return unit11;
            // Reached only by indexes below 0 or above 25.
            default:
                try {
                    // A null result passes this cast unchanged.
                    return (List) function.invoke();
                } catch (final Exception exception) {
                    // An unverified TLS peer yields an empty list; anything else propagates
                    if (exception instanceof SSLPeerUnverifiedException) {
                        // Kotlin's emptyList is read-only, so callers must not add to the list
                        // returned here.
                        return CollectionsKt.emptyList();
                    }
                    // Java's precise rethrow lets this compile without a throws clause, because
                    // the try body throws no checked exceptions of its own.
                    throw exception;
                }
        }
    }
}
