package app.settings;

import androidx.activity.m_2;
import androidx.lifecycle.v1_2;
import androidx.lifecycle.y1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a component activity's view model store or factory, depending on the variant's parity.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    // Even variants return the store, odd ones the factory.
    public final int variant;

    public final m_2 activity;

    public ViewModelStoreProvider(m_2 componentActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = componentActivity;
    }

    /**
     * Every variant returns the same store, so the variant only decides which method invoke calls.
     */
    public final v1_2 viewModelStore() {
        int i = this.variant;
        m_2 componentActivity = this.activity;
        switch (i) {
            case 0:
                return componentActivity.z();
            case 2:
                return componentActivity.z();
            case 4:
                return componentActivity.z();
            case 6:
                return componentActivity.z();
            default:
                return componentActivity.z();
        }
    }

    /**
     * Every variant returns the same default factory.
     */
    public final y1_2 viewModelFactory() {
        int i = this.variant;
        m_2 componentActivity = this.activity;
        switch (i) {
            case 1:
                return componentActivity.O();
            case 3:
                return componentActivity.O();
            case 5:
                return componentActivity.O();
            case 7:
                return componentActivity.O();
            default:
                return componentActivity.O();
        }
    }

    @Override
    public final Object invoke() {
        // Variant 8 gives the store; every variant above 8 gives the factory.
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
