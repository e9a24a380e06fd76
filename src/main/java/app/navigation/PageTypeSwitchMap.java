/*
 * Builds, once when the class loads, an int table sized to the number of LoginType constants. It
 * stores case numbers 1, 2 and 3 at positions 1, 0 and 2.
 */
package app.navigation;

public abstract class PageTypeSwitchMap {
    // Maps PageType ordinals to the case numbers of switch statements.
    public static final int[] $SwitchMap$webapp$PageType;

    static {
        int[] mapping = new int[LoginType.values().length];
        try {
            LoginType pageType = LoginType.LOGIN;
            // Each store has its own try, so a NoSuchFieldError from a missing LoginType constant
            // skips only that entry. Slots that are never filled stay 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginType pageType = LoginType.LOGIN;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginType pageType = LoginType.LOGIN;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$webapp$PageType = mapping;
    }
}
