/*
 * Fills, at class load, an array indexed by RecipientType ordinal with case numbers 1 to 6 for
 * DIRECT through NOT_SUPPORTED in that order; a constant not listed keeps 0 and goes to a switch's
 * default.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

// Ordinal lookup table for switches over RecipientType.
public abstract class RecipientTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$RecipientType;

    static {
        int[] iArr = new int[RecipientType.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError that is swallowed and the remaining entries are still filled.
        try {
            iArr[RecipientType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecipientType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecipientType.PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecipientType.WORKSPACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecipientType.USER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecipientType.NOT_SUPPORTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$RecipientType = iArr;
    }
}
