/*
 * Supplies the ViewModelStore of a lazily resolved owner as a no-argument Kotlin function. invoke
 * forwards to viewModelStore, and both switch on the variant. Every branch from 0 to 10 and the
 * default does the same thing, so the result depends only on the owner. The owner is not resolved
 * until the first call.
 */
package app.onboard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int variant;
    /**
     * Read on each call and never cached here, so the first call is where the owner gets created
     * if it has not been.
     */
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.owner = lazy;
    }

    // Every variant resolves the store of the lazily created owner.
    public final ViewModelStore viewModelStore() {
        int i = this.variant;
        Lazy lazy = this.owner;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            // Variant 11, -1 or any other unlisted value ends here with the same result as the
            // numbered cases.
            default:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch calls viewModelStore, which switches on the same variant a second time.
        switch (this.variant) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelStore();
            case 8:
                return viewModelStore();
            case 9:
                return viewModelStore();
            case 10:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
