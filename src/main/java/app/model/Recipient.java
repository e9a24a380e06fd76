/*
 * Immutable description of a message recipient: id, name and type are required, while image URL,
 * color and initials may be null. equals checks each field in order and stops at the first
 * difference. hashCode folds the same six fields with multiplier 31, giving each null optional
 * field a 0 term.
 */
package app.model;

import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class Recipient {

    public final String recipientId;
    public final String recipientName;
    public final String type;
    public final String imageUrl;
    public final String color;
    public final String displayNameInitials;

    /**
     * Only id, name and type are null-checked; imageUrl, color and displayNameInitials may be
     * null.
     */
    public Recipient(String id, String name, String type, String imageUrl, String color, String displayNameInitials) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.recipientId = id;
        this.recipientName = name;
        this.type = type;
        this.imageUrl = imageUrl;
        this.color = color;
        this.displayNameInitials = displayNameInitials;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Recipient))
            return false;

        Recipient otherRecipient = (Recipient) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(recipientId, otherRecipient.recipientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipientName, otherRecipient.recipientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, otherRecipient.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, otherRecipient.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, otherRecipient.color)) {
            return false;
        }
        return Intrinsics.areEqual(displayNameInitials, otherRecipient.displayNameInitials);
    }

    @Override
    public int hashCode() {
        int result = recipientId.hashCode() * 31;
        // The non-null required strings go through the helper; the nullable fields below are
        // hashed inline with an explicit null check.
        result = HashUtils.hashString(recipientName, result, 31);
        result = HashUtils.hashString(type, result, 31);
        // A null imageUrl adds 0 before the multiply, so it hashes differently from any non-null
        // URL whose hash is not 0.
        int imageUrlHash = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        int colorHash = (imageUrlHash + (color == null ? 0 : color.hashCode())) * 31;
        // displayNameInitials is the final term, added without a further multiply.
        return colorHash + (displayNameInitials == null ? 0 : displayNameInitials.hashCode());
    }

    @Override
    public String toString() {
        // displayNameInitials and the closing parenthesis are passed to the helper instead of
        // being appended in the chain.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Recipient(id=").append(recipientId).append(", name=").append(recipientName).append(", type=").append(type).append(", imageUrl=").append(imageUrl).append(", color=").append(color).append(", displayNameInitials="), displayNameInitials, ")");
    }
}
