/*
 * Immutable value holding a dialog's four texts and four boolean flags, with value equality,
 * hashing and a readable string form. The constructor rejects null texts. copy builds a new
 * instance by choosing, per property, between an existing model and new arguments according to a
 * bit mask. Since every field is final, a changed dialog is always represented by a new object
 * made through the constructor or copy.
 */
package app.session;

import app.di.FormatUtils;

import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogUiModel {
    /**
     * The four texts are never null once constructed; an empty string is accepted.
     */
    public final String title;
    public final String message;
    public final String positiveButtonText;
    public final String negativeButtonText;
    /**
     * These flags are stored, compared and hashed like the texts, but nothing else in this class
     * reads them.
     */
    public final boolean titleCanBeNull;
    public final boolean messageCanBeNull;
    public final boolean positiveButtonCanBeNull;
    public final boolean negativeButtonCanBeNull;

    public DialogUiModel(String title, String message, String positiveButtonText,
                         String negativeButtonText, boolean titleCanBeNull, boolean messageCanBeNull,
                         boolean positiveButtonCanBeNull, boolean negativeButtonCanBeNull) {
        // Each text is checked before any field is assigned, so a null text throws and no instance
        // is created.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.titleCanBeNull = titleCanBeNull;
        this.messageCanBeNull = messageCanBeNull;
        this.positiveButtonCanBeNull = positiveButtonCanBeNull;
        this.negativeButtonCanBeNull = negativeButtonCanBeNull;
    }

    /**
     * Creates a copy of {@code model}; every property whose bit is set in {@code mask} is taken from
     * {@code model}, the others from the given arguments.
     */
    public static DialogUiModel copy(DialogUiModel model, String title, String message, String positiveButtonText,
                                     String negativeButtonText, boolean titleCanBeNull, boolean messageCanBeNull,
                                     boolean positiveButtonCanBeNull, boolean negativeButtonCanBeNull, int mask) {
        // Bits 1, 2, 4 and 8 select the texts and 0x10 to 0x80 the flags, in field order. Example:
        // mask 0x05 keeps model.title and model.positiveButtonText and takes message,
        // negativeButtonText and all four flags from the arguments; mask 0 takes everything from
        // the arguments, and 0xFF yields a copy equal to model.
        String newTitle = (mask & 1) != 0 ? model.title : title;
        String newMessage = (mask & 2) != 0 ? model.message : message;
        String newPositiveButtonText = (mask & 4) != 0 ? model.positiveButtonText : positiveButtonText;
        String newNegativeButtonText = (mask & 8) != 0 ? model.negativeButtonText : negativeButtonText;
        boolean newTitleCanBeNull = (mask & 0x10) != 0 ? model.titleCanBeNull : titleCanBeNull;
        boolean newMessageCanBeNull = (mask & 0x20) != 0 ? model.messageCanBeNull : messageCanBeNull;
        boolean newPositiveButtonCanBeNull = (mask & 0x40) != 0 ? model.positiveButtonCanBeNull : positiveButtonCanBeNull;
        boolean newNegativeButtonCanBeNull = (mask & 0x80) != 0 ? model.negativeButtonCanBeNull : negativeButtonCanBeNull;
        // Throws NullPointerException for a null model even when mask is 0 and no field of model
        // was read above.
        model.getClass();
        // A null text argument whose bit is clear fails here; one whose bit is set was replaced by
        // the model's value and is ignored.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newMessage, "message");
        Intrinsics.checkNotNullParameter(newPositiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(newNegativeButtonText, "negativeButtonText");
        return new DialogUiModel(newTitle, newMessage, newPositiveButtonText, newNegativeButtonText,
                newTitleCanBeNull, newMessageCanBeNull, newPositiveButtonCanBeNull, newNegativeButtonCanBeNull);
    }

    @Override
    public final boolean equals(Object other) {
        // Two models are equal only when all eight properties match, texts by content and flags by
        // value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogUiModel)) {
            return false;
        }
        DialogUiModel that = (DialogUiModel) other;
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(message, that.message)
                && Intrinsics.areEqual(positiveButtonText, that.positiveButtonText)
                && Intrinsics.areEqual(negativeButtonText, that.negativeButtonText)
                && titleCanBeNull == that.titleCanBeNull
                && messageCanBeNull == that.messageCanBeNull
                && positiveButtonCanBeNull == that.positiveButtonCanBeNull
                && negativeButtonCanBeNull == that.negativeButtonCanBeNull;
    }

    @Override
    public final int hashCode() {
        // Every property feeds the hash in the same order as equals, so equal models hash alike;
        // title is used directly because it cannot be null, and the last flag's hash is added
        // without a further multiplication.
        int result = title.hashCode() * 31;
        result = HashUtils.combineHash(message, result, 31);
        result = HashUtils.combineHash(positiveButtonText, result, 31);
        result = HashUtils.combineHash(negativeButtonText, result, 31);
        result = FormatUtils.hashBoolean(titleCanBeNull, result, 31);
        result = FormatUtils.hashBoolean(messageCanBeNull, result, 31);
        result = FormatUtils.hashBoolean(positiveButtonCanBeNull, result, 31);
        return Boolean.hashCode(negativeButtonCanBeNull) + result;
    }

    @Override
    public final String toString() {
        // The text names every property in field order; a model with title "A" starts
        // "DialogUiModel(title=A, message=".
        return FormatUtils.appendBoolean(new StringBuilder("DialogUiModel(title=").append(title)
                .append(", message=").append(message)
                .append(", positiveButtonText=").append(positiveButtonText)
                .append(", negativeButtonText=").append(negativeButtonText)
                .append(", titleCanBeNull=").append(titleCanBeNull)
                .append(", messageCanBeNull=").append(messageCanBeNull)
                .append(", positiveButtonCanBeNull=").append(positiveButtonCanBeNull)
                .append(", negativeButtonCanBeNull="), negativeButtonCanBeNull, ")");
    }
}
