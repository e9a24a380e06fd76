/*
 * Fills, once when the class loads, a table from each RecipientType ordinal to a fixed case
 * number: DIRECT 1, WORKSPACE 2, USER 3, GROUP 4, PAGE 5 and NOT_SUPPORTED 6. A switch thus does
 * not depend on the enum's declaration order, and any unlisted ordinal reads 0.
 */
package app.recipient;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

public abstract class RecipientTypeSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$RecipientType;

    static {
        int[] switchMap = new int[RecipientType.values().length];
        try {
            switchMap[RecipientType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RecipientType.WORKSPACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RecipientType.USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RecipientType.GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RecipientType.PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RecipientType.NOT_SUPPORTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$RecipientType = switchMap;
    }
}
