/*
 * Builds a lookup from each CalloutAlertType ordinal to case numbers 1 to 4, used to branch on
 * alert kind.
 */
package app.widget;

import com.quaranix.messenger.android.io.persistence.data.CalloutAlertType;

// Switch table: maps each CalloutAlertType ordinal to its case number.
public abstract class CalloutAlertTypeMapping {

    /**
     * ALERT_WARNING maps to 3. Unlisted constants, and ones missing at run time and caught as
     * NoSuchFieldError, stay 0.
     */
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[CalloutAlertType.values().length];
        try {
            map[CalloutAlertType.ALERT_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CalloutAlertType.ALERT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CalloutAlertType.ALERT_WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CalloutAlertType.ALERT_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        SWITCH_MAP = map;
    }
}
