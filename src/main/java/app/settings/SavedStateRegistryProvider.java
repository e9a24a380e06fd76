/*
 * Returns the activity's default view model creation extras when invoked, whatever the variant.
 * Despite the method's name, no saved state registry is touched.
 */
package app.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateRegistryProvider extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    /**
     * Read each time the lambda is invoked, so the extras come from the activity as it is at that
     * moment.
     */
    public final ComponentActivity activity;

    public SavedStateRegistryProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = componentActivity;
    }

    /**
     * Every branch makes the same call, so the variant never changes the result, and a new variant
     * needs no new case.
     */
    public final CreationExtras savedStateRegistry() {
        int i = this.variant;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 1:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 2:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 3:
                return componentActivity.getDefaultViewModelCreationExtras();
            default:
                return componentActivity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Any variant, listed or not, ends in savedStateRegistry, so invoke cannot fail because of
        // the variant value.
        switch (this.variant) {
            case 0:
                return savedStateRegistry();
            case 1:
                return savedStateRegistry();
            case 2:
                return savedStateRegistry();
            case 3:
                return savedStateRegistry();
            default:
                return savedStateRegistry();
        }
    }
}
