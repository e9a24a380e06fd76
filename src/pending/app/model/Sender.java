package app.model;

import app.di.FormatUtils;
import app.media2.HashUtils;
import app.runtime.KotlinIntrinsics;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import java.io.Serializable;

public final class Sender implements Serializable {
    /**
     * Shared placeholder sender: empty id and slug, zero timestamps, not public, empty image URLs,
     * and null for every nullable field. Callers can compare against it instead of passing null.
     */
    public static final Sender EMPTY = new Sender("", "", 0L, 0L, null, null, null, false, new ImageUrls("", ""), null, null);
    public final String id;
    public final String slug;
    public final long created;
    public final long modified;
    public final String displayName;
    public final String displayNameInitials;
    public final String color;
    public final boolean senderIsPublic;
    public final ImageUrls imageUrls;
    public final String typeName;
    public final Boolean externalWorkspaceMember;

    public Sender(String id, String slug, long created, long modified, String displayName, String displayNameInitials, String color, boolean senderIsPublic, ImageUrls imageUrls, String typeName, Boolean externalWorkspaceMember) {
        // Only id, slug and imageUrls are required non-null; the other reference fields may be
        // null, and equals, hashCode and toString handle null for them.
        KotlinIntrinsics.checkNotNullParameter(id, "id");
        KotlinIntrinsics.checkNotNullParameter(slug, "slug");
        KotlinIntrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        this.id = id;
        this.slug = slug;
        this.created = created;
        this.modified = modified;
        this.displayName = displayName;
        this.displayNameInitials = displayNameInitials;
        this.color = color;
        this.senderIsPublic = senderIsPublic;
        this.imageUrls = imageUrls;
        this.typeName = typeName;
        this.externalWorkspaceMember = externalWorkspaceMember;
    }

    // A set bit in mask takes that field from sender; a clear bit takes the given argument or an empty value.
    public static Sender copy$default(Sender sender, String id, String slug, String typeName, int mask) {
        if ((mask & 1) != 0) {
            id = sender.id;
        }

        if ((mask & 2) != 0) {
            slug = sender.slug;
        }

        // From here on there is no argument for the field, so a clear bit gives 0, null or false
        // instead of the sender's value. For example, mask 3 keeps only the given id and slug from
        // sender and clears everything else.
        long created = (mask & 4) != 0 ? sender.created : 0L;
        long modified = (mask & 8) != 0 ? sender.modified : 0L;
        String displayName = (mask & 16) != 0 ? sender.displayName : null;
        String displayNameInitials = (mask & 32) != 0 ? sender.displayNameInitials : null;
        String color = (mask & 64) != 0 ? sender.color : null;
        boolean senderIsPublic = (mask & 128) != 0 ? sender.senderIsPublic : false;

        ImageUrls imageUrls;
        // A clear bit 256 passes null to the constructor, and the constructor rejects a null
        // imageUrls. Any mask used here must therefore set bit 256.
        if ((mask & 256) != 0) {
            imageUrls = sender.imageUrls;
        } else {
            imageUrls = null;
        }

        // For typeName a clear bit keeps the caller's argument, as it does for id and slug. It
        // does not fall back to null.
        if ((mask & 512) != 0) {
            typeName = sender.typeName;
        }

        Boolean externalWorkspaceMember = (mask & 1024) != 0 ? sender.externalWorkspaceMember : null;

        return new Sender(
                id,
                slug,
                created,
                modified,
                displayName,
                displayNameInitials,
                color,
                senderIsPublic,
                imageUrls,
                typeName,
                externalWorkspaceMember
        );
    }

    /**
     * Builds the response model with the same eleven values in constructor order. If a field is
     * added here, both classes must keep the same argument order.
     */
    public final SenderItemResponse toSenderItemResponse() {
        return new SenderItemResponse(
                this.id,
                this.slug,
                this.created,
                this.modified,
                this.displayName,
                this.displayNameInitials,
                this.color,
                this.senderIsPublic,
                this.imageUrls,
                this.typeName,
                this.externalWorkspaceMember
        );
    }

    /**
     * Compares every field. equals and hashCode must cover the same fields, so add any new field
     * to both.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Sender)) {
            return false;
        } else {
            Sender that = (Sender) other;
            if (!KotlinIntrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.slug, that.slug)) {
                return false;
            } else if (this.created != that.created) {
                return false;
            } else if (this.modified != that.modified) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.displayNameInitials, that.displayNameInitials)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.color, that.color)) {
                return false;
            } else if (this.senderIsPublic != that.senderIsPublic) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.imageUrls, that.imageUrls)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.typeName, that.typeName)) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.externalWorkspaceMember, that.externalWorkspaceMember);
            }
        }
    }

    public int hashCode() {
        // Uses a 31-multiplier fold over the fields in declaration order. Nullable fields add 0
        // when null. The last field is added without a final multiply.
        int result = this.id.hashCode() * 31;
        result = HashUtils.hashString(this.slug, result, 31);
        result = FormatUtils.hashLong(this.created, result, 31);
        result = FormatUtils.hashLong(this.modified, result, 31);
        int fieldHash;
        if (this.displayName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.displayName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.displayNameInitials == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.displayNameInitials.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.color == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.color.hashCode();
        }

        result = FormatUtils.hashBoolean(this.senderIsPublic, (result + fieldHash) * 31, 31);
        // imageUrls is hashed with no null check because the constructor guarantees it is
        // non-null.
        result = (this.imageUrls.hashCode() + result) * 31;
        if (this.typeName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.typeName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.externalWorkspaceMember != null) {
            result += this.externalWorkspaceMember.hashCode();
        }

        return result;
    }

    public String toString() {
        return "Sender(id=" + this.id + ", slug=" + this.slug + ", created=" + this.created + ", modified=" + this.modified + ", displayName=" + this.displayName + ", displayNameInitials=" + this.displayNameInitials + ", color=" + this.color + ", senderIsPublic=" + this.senderIsPublic + ", imageUrls=" + this.imageUrls + ", typeName=" + this.typeName + ", externalWorkspaceMember=" + this.externalWorkspaceMember + ")";
    }
}
