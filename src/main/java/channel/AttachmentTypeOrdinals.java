/*
 * Translates each AttachmentType constant into a fixed small integer from one to fifteen, stored
 * at the constant's ordinal, so other code can switch on an int instead of on the enum. The static
 * initializer fills the table once and then publishes it through the single public array field,
 * which callers read but must not write.
 */
package channel;

import com.quaranix.messenger.android.io.model.AttachmentType;

// Maps each AttachmentType ordinal to its switch case index.
public abstract class AttachmentTypeOrdinals {
    /**
     * Indexed by AttachmentType ordinal; a slot holding zero means no case number was assigned to
     * that constant.
     */
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$AttachmentType;

    static {
        // Sized from values(), so every ordinal of the loaded enum has a slot, including any
        // constant not listed below.
        int[] mapping = new int[AttachmentType.values().length];
        // Each assignment has its own try, so if a listed constant is absent from the
        // AttachmentType loaded at run time, the NoSuchFieldError skips only that entry and the
        // rest of the table still fills.
        try {
            mapping[AttachmentType.WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.POWERPOINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.EXCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.PDF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.FILE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.KEY_NOTE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.NUMBERS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.PAGES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.RAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.ZIP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.SKETCH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.TEXT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentType.UNKNOWN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been written, so the field never points at a partly
        // filled table.
        $SwitchMap$com$quaranix$messenger$android$io$model$AttachmentType = mapping;
    }
}
