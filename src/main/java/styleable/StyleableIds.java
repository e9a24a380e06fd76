/*
 * Exposes one constant array of thirteen integer ids in ascending order; the abstract class
 * declares no other members.
 */
package styleable;

public abstract class StyleableIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752,
            2130968753, 2130968928, 2130968929, 2130968931, 2130968932, 2130968934};
}
