package app.persistence.dao;

import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;

public abstract class AnalyticsContextSwitchMap {
    // Maps AnalyticsContextType ordinals to switch case labels.
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$send$AnalyticsContextType = new int[AnalyticsContextType.values().length];

    static {
        try {
            $SwitchMap$com$quaranix$messenger$android$io$model$send$AnalyticsContextType[AnalyticsContextType.STREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaranix$messenger$android$io$model$send$AnalyticsContextType[AnalyticsContextType.STANDALONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
