/*
 * Builds one int array sized to the number of ResultStatus values at class load, setting index 4
 * to 1 and leaving the rest at 0.
 */
package app.home.badges;

import app.status.ResultStatus;

// Switch table for ResultStatus, indexed by ordinal.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$status$ResultStatus;

    static {
        int[] is = new int[ResultStatus.values().length];
        try {
            ResultStatus status = ResultStatus.OK;
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$ResultStatus = is;
    }
}
