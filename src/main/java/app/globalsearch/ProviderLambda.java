/*
 * Wraps a zero-argument block as a Kotlin Function0. Its invoke either returns the block's result
 * cast to a specific type, or runs the block for its effect and returns Unit. invoke dispatches on
 * kind to one of three helpers: provideStore and provideOwner cast the result, and invokeBlock
 * discards it. Only kind 4 tolerates a null block; every other path calls the block directly.
 */
package app.globalsearch;

import androidx.lifecycle.ViewModelStoreOwner;

import app.channel.details.TextCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Zero-argument lambda that either returns the wrapped block's result or runs it and returns Unit.
public final class ProviderLambda extends Lambda implements Function0 {
    /**
     * The wrapped block; it may be null only when kind is 4, since every other path invokes it
     * without a check.
     */
    public final Function0 block;
    /**
     * Decides how invoke treats the block. Kinds 0–3, 7–14 and 27 return a ViewModelStoreOwner; kinds 15, 19 and
     * 20 return a TextCallback; every other value runs the block and returns Unit.
     */
    public final int kind;

    /**
     * super(0) declares an arity of zero to the Kotlin Lambda base. The block is stored without a
     * null check, so whether null is acceptable is decided at invoke time by kind.
     */
    public ProviderLambda(Function0 clickAction, int i) {
        super(0);
        this.kind = i;
        this.block = clickAction;
    }

    /**
     * Runs the block for its side effect and drops its result; the callers in invoke return Unit
     * afterwards.
     */
    public final void invokeBlock() {
        switch (this.kind) {
            case 4:
                Function0 clickAction = this.block;
                // For kind 4 a null block is skipped, so invoke still returns Unit without running
                // anything.
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            case 5:
                // The other numbered cases and default all call the block unguarded, so a null
                // block here throws a NullPointerException.
                this.block.invoke();
                return;
            case 6:
                this.block.invoke();
                return;
            case 16:
                this.block.invoke();
                return;
            case 17:
                this.block.invoke();
                return;
            case 18:
                this.block.invoke();
                return;
            case 21:
                this.block.invoke();
                return;
            case 22:
                this.block.invoke();
                return;
            case 23:
                this.block.invoke();
                return;
            case 24:
                this.block.invoke();
                return;
            case 25:
                this.block.invoke();
                return;
            case 26:
                this.block.invoke();
                return;
            case 28:
                this.block.invoke();
                return;
            default:
                this.block.invoke();
                return;
        }
    }

    /**
     * Casts the block's result to TextCallback. A result of another type raises
     * ClassCastException, while a null result passes the cast and is returned as null. Every
     * branch does the same cast.
     */
    public final TextCallback provideOwner() {
        switch (this.kind) {
            case 15:
                return (TextCallback) this.block.invoke();
            case 19:
                return (TextCallback) this.block.invoke();
            default:
                return (TextCallback) this.block.invoke();
        }
    }

    /**
     * Follows the same pattern as provideOwner but casts to ViewModelStoreOwner; kinds 0 to 3, 7
     * to 14 and 27 reach it, with 27 going through default.
     */
    public final ViewModelStoreOwner provideStore() {
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) this.block.invoke();
            case 1:
                return (ViewModelStoreOwner) this.block.invoke();
            case 2:
                return (ViewModelStoreOwner) this.block.invoke();
            case 3:
                return (ViewModelStoreOwner) this.block.invoke();
            case 7:
                return (ViewModelStoreOwner) this.block.invoke();
            case 8:
                return (ViewModelStoreOwner) this.block.invoke();
            case 9:
                return (ViewModelStoreOwner) this.block.invoke();
            case 10:
                return (ViewModelStoreOwner) this.block.invoke();
            case 11:
                return (ViewModelStoreOwner) this.block.invoke();
            case 12:
                return (ViewModelStoreOwner) this.block.invoke();
            case 13:
                return (ViewModelStoreOwner) this.block.invoke();
            case 14:
                return (ViewModelStoreOwner) this.block.invoke();
            default:
                return (ViewModelStoreOwner) this.block.invoke();
        }
    }

    @Override
    public final Object invoke() {
        // Unit is fetched once and returned by every branch that runs the block for effect, so
        // those kinds still give Function0 a non-void result.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return provideStore();
            case 1:
                return provideStore();
            case 2:
                return provideStore();
            case 3:
                return provideStore();
            case 4:
                invokeBlock();
                return unit;
            case 5:
                invokeBlock();
                return unit;
            case 6:
                invokeBlock();
                return unit;
            case 7:
                return provideStore();
            case 8:
                return provideStore();
            case 9:
                return provideStore();
            case 10:
                return provideStore();
            case 11:
                return provideStore();
            case 12:
                return provideStore();
            case 13:
                return provideStore();
            case 14:
                return provideStore();
            case 15:
                return provideOwner();
            case 16:
                invokeBlock();
                return unit;
            case 17:
                invokeBlock();
                return unit;
            case 18:
                invokeBlock();
                return unit;
            case 19:
                return provideOwner();
            case 20:
                return provideOwner();
            case 21:
                invokeBlock();
                return unit;
            case 22:
                invokeBlock();
                return unit;
            case 23:
                invokeBlock();
                return unit;
            case 24:
                invokeBlock();
                return unit;
            case 25:
                invokeBlock();
                return unit;
            case 26:
                invokeBlock();
                return unit;
            case 27:
                return provideStore();
            case 28:
                invokeBlock();
                return unit;
            // Kinds outside 0 to 28 fall here: for example, kind 40 runs the block through
            // invokeBlock's default branch and returns Unit.
            default:
                invokeBlock();
                return unit;
        }
    }
}
