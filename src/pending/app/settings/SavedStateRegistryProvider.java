package app.settings;

import androidx.activity.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import p5.c_2;

/**
 * Supplies the activity's saved-state registry; every variant returns the same object.
 */
public final class SavedStateRegistryProvider extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public final m_2 activity;

    public SavedStateRegistryProvider(m_2 componentActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = componentActivity;
    }

    /**
     * The variants differ only in which lambda they stand for, so they all share one result.
     */
    public final c_2 savedStateRegistry() {
        int i = this.variant;
        m_2 componentActivity = this.activity;
        switch (i) {
            case 0:
                return componentActivity.A();
            case 1:
                return componentActivity.A();
            case 2:
                return componentActivity.A();
            case 3:
                return componentActivity.A();
            default:
                return componentActivity.A();
        }
    }

    @Override
    public final Object invoke() {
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
