/*
 * Holds one static table, filled once when the class loads, which callers index with a
 * DetailsSection ordinal.
 */
package contactdetails;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$contactdetails$DetailsSection;

    // Maps DetailsSection ordinals to switch case labels
    static {
        int[] iArr = new int[DetailsSection.values().length];
        try {
            // Ordinals 2, 3, 1 and 0 map to 1, 2, 3 and 4; any further ordinal keeps 0, which none
            // of those labels use.
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$contactdetails$DetailsSection = iArr;
    }
}
