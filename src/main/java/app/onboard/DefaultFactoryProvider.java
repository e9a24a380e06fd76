/*
 * Supplies the ViewModelProvider.Factory for a view model whose store belongs to a lazily resolved
 * owner, with a fragment as the fallback source. invoke forwards to defaultFactory, which first
 * asks the owner for its default factory. When the owner lacks that interface or reports a null
 * factory, it uses the fragment's default factory instead. The variant selects a switch branch in
 * both methods, but each branch, from 0 to 9 and the default, performs the same lookup, so only
 * the owner and the fragment decide the result; nothing is resolved until the first call.
 */
package app.onboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction. There is no case 10 in either method, so 10 and every
     * other value outside 0 to 9 take the default branch, which does the same work.
     */
    public final int variant;
    /**
     * Fallback source of the factory. In AndroidX, asking a detached fragment for its default
     * factory throws IllegalStateException, so the fallback path only works while the fragment is
     * attached.
     */
    public final Fragment fragment;
    /**
     * Deferred owner of the view model store, read on each call and never cached here, so the
     * owner is created no earlier than the first invoke.
     */
    public final Lazy owner;

    /**
     * Arity 0 is passed to Lambda since invoke takes no arguments, and neither argument is touched
     * until defaultFactory runs.
     */
    public DefaultFactoryProvider(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.fragment = fragment;
        this.owner = lazy;
    }

    // Prefers the owner's default factory and falls back to the fragment's.
    public final ViewModelProvider.Factory defaultFactory() {
        // Fields are copied to locals once. All three are final, so every branch works with the
        // same values.
        int i = this.variant;
        Fragment fragment = this.fragment;
        Lazy lazy = this.owner;
        switch (i) {
            case 0:
                {
                    // Resolving the Lazy here may create the owner. A value that is not a
                    // ViewModelStoreOwner makes this cast throw ClassCastException.
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    // An owner without the default-factory interface becomes null rather than an
                    // error, which routes it to the fragment fallback below.
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    // Declared without a value and set either by the assignment inside the
                    // condition or by the fragment fallback, so it is never read unassigned.
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // The condition short-circuits. If the owner lacks the interface, the
                    // assignment never runs; otherwise the owner's factory is assigned and tested
                    // in one step. Example: an owner that implements the interface but returns
                    // null still goes to the fragment, while one returning a factory skips the
                    // block and returns it at the end.
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        // The fragment's factory is used only when the owner cannot provide one,
                        // so an owner's non-null factory always wins.
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        // A null from the fragment throws a NullPointerException naming
                        // defaultViewModelProviderFactory, so this method never returns null.
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    // Reached only when the owner supplied a non-null factory through the
                    // assignment in the condition.
                    return defaultViewModelProviderFactory;
                }
            // Cases 1 through 9 repeat case 0 step for step. A change meant for every variant must
            // be made in each numbered branch and in the default.
            case 1:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 2:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 3:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 4:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 5:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 6:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 7:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 8:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            case 9:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
            // Variants 10, -1 and any other unlisted value reach this branch. It repeats the same
            // lookup, so an unknown variant is not an error by itself.
            default:
                {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                    return defaultViewModelProviderFactory;
                }
        }
    }

    /**
     * Entry point used through Function0. The Object it returns is always the
     * ViewModelProvider.Factory produced by defaultFactory.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch, including the default, calls defaultFactory, which switches on the same
        // variant again, so the variant is checked twice per call.
        switch (this.variant) {
            case 0:
                return defaultFactory();
            case 1:
                return defaultFactory();
            case 2:
                return defaultFactory();
            case 3:
                return defaultFactory();
            case 4:
                return defaultFactory();
            case 5:
                return defaultFactory();
            case 6:
                return defaultFactory();
            case 7:
                return defaultFactory();
            case 8:
                return defaultFactory();
            case 9:
                return defaultFactory();
            // Covers 10 and every value outside 0 to 9.
            default:
                return defaultFactory();
        }
    }
}
