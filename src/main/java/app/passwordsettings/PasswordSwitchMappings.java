/*
 * Builds a table from PasswordType ordinals to switch case numbers, so a switch over PasswordType
 * can branch by array index. The static block also fills a LockLevel table in the same way.
 */
package app.passwordsettings;

public abstract class PasswordSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Array indices are the enum ordinals.
        int[] iArr = new int[PasswordType.values().length];
        // The order does not follow the ordinals: ordinal 2 maps to case 1, 0 to 2, 1 to 3, 3 to 4
        // and 4 to 5. Any other ordinal stays 0 and takes the default branch.
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[LockLevel.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
