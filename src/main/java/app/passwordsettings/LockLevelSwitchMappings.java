/*
 * Holds a table that maps each LockLevel ordinal to a switch case number, so a switch over
 * LockLevel can branch by a plain array lookup.
 */
package app.passwordsettings;

public abstract class LockLevelSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Array indices are the enum ordinals.
        int[] iArr = new int[LockLevel.values().length];
        try {
            // Ordinals 0, 1 and 2 map to cases 1, 2 and 3. Any ordinal left unset stays 0, which
            // falls through to the default branch.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
