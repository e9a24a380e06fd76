/*
 * Answers lazy view model lookups for an activity. Depending on the variant, invoking it returns
 * either the activity's ViewModelStore or its default ViewModelProvider.Factory. Both are read
 * from the activity at call time, not at construction.
 */
package app.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    // Even variants return the store, odd ones the factory.
    public final int variant;

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = componentActivity;
    }

    /**
     * Every branch returns the same store, so the variant never changes this helper's result;
     * getViewModelStore throws if the activity is not yet attached to its application.
     */
    public final ViewModelStore viewModelStore() {
        int i = this.variant;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                return componentActivity.getViewModelStore();
            case 2:
                return componentActivity.getViewModelStore();
            case 4:
                return componentActivity.getViewModelStore();
            case 6:
                return componentActivity.getViewModelStore();
            default:
                return componentActivity.getViewModelStore();
        }
    }

    /**
     * Every branch returns the same default factory, so again the variant only decides which
     * helper invoke calls.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        int i = this.variant;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 1:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 3:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 5:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 7:
                return componentActivity.getDefaultViewModelProviderFactory();
            default:
                return componentActivity.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        // Variants 0, 2, 4, 6 and 8 return the store, and 1, 3, 5 and 7 return the factory; any
        // other value, such as 10 or a negative number, falls to the factory. Example: variant 6
        // yields the store and variant 9 the factory.
        switch (this.variant) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelFactory();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelFactory();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelFactory();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelFactory();
            case 8:
                return viewModelStore();
            default:
                return viewModelFactory();
        }
    }
}
