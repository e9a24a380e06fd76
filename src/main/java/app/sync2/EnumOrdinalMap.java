/*
 * Builds a lookup table from WorkInfo.State ordinals to the case numbers 1 to 5 used by a switch.
 * The array is sized to the number of states, and ordinals not listed keep 0, which matches no
 * case number.
 */
package app.sync2;

import androidx.work.WorkInfo;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$conversations$ConversationsContactsCombiner4;

    static {
        int[] iArr = new int[WorkInfo.State.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$conversations$ConversationsContactsCombiner4 = iArr;
    }
}
