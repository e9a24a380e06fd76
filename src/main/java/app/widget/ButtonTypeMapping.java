/*
 * Builds a lookup from each ButtonType ordinal to a small case number used to branch on button
 * style.
 */
package app.widget;

import com.quaranix.messenger.android.io.persistence.data.ButtonType;

// Switch table: maps each ButtonType ordinal to its case number.
public abstract class ButtonTypeMapping {

    /**
     * Indexed by ordinal, so BTN_DANGER yields 2 and any unlisted constant yields the array
     * default 0. Each store has its own try, so a constant that is absent at run time
     * (NoSuchFieldError) leaves its slot at 0 instead of failing class load.
     */
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[ButtonType.values().length];
        try {
            map[ButtonType.BTN_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ButtonType.BTN_DANGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ButtonType.BTN_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ButtonType.BTN_PRIMARY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ButtonType.BTN_SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ButtonType.BTN_WARNING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        SWITCH_MAP = map;
    }
}
