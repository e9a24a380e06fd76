/*
 * Builds a lookup table, sized to the number of LoadState constants, for switches that index it by
 * ordinal.
 */
package app.attachments.ui;

public abstract class LoadStateSwitchMap {
    // Maps LoadState ordinals to the case numbers used in switch statements.
    public static final int[] $SwitchMap$app$attachments$ui$LoadState;

    static {
        // Slots 0, 1 and 2 receive cases 1, 2 and 3. Each write sits in its own try, so a
        // NoSuchFieldError skips only that slot and leaves it at 0.
        int[] is = new int[LoadState.values().length];
        try {
            LoadState loadState = LoadState.LOADING;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState loadState = LoadState.LOADING;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState loadState = LoadState.LOADING;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$attachments$ui$LoadState = is;
    }
}
