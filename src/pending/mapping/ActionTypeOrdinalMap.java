/*
 * Filled once at class load: ordinals 1 to 5 map to themselves, and every other slot is 0.
 */
package mapping;

// Maps ActionType ordinals to switch case indexes.
public abstract class ActionTypeOrdinalMap {
    public static final int[] ACTION_TYPE_CASES;

    static {
        // ActionType needs at least six constants, or the writes below fail and class loading
        // fails with them.
        int[] cases = new int[ActionType.values().length];
        cases[1] = 1;
        cases[2] = 2;
        cases[3] = 3;
        cases[4] = 4;
        cases[5] = 5;
        ACTION_TYPE_CASES = cases;
    }
}
