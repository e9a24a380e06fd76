/*
 * Immutable permission set keyed by an id, with four required boolean flags and four optional
 * Boolean flags. For the optional flags, null is a separate state from false. equals compares all
 * nine fields, hashCode folds the same nine in the same order with multiplier 31, and toString
 * prints them all. Two instances therefore match only when every value, including each null,
 * matches.
 */
package app.model;

import app.di.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Permissions {

    public final String permissionId;
    public final boolean canEdit;
    public final boolean canLike;
    public final boolean canShare;
    public final boolean canComment;
    /**
     * Nullable flags: null is not equal to false in equals, and it hashes as 0 while Boolean.FALSE
     * hashes as 1237, so "unknown" and "denied" stay distinguishable.
     */
    public final Boolean canDelete;
    public final Boolean canActAsSender;
    public final Boolean canAccessOriginalAuthor;
    public final Boolean canSticky;

    public Permissions(String id, boolean edit, boolean like, boolean share, boolean comment, Boolean delete, Boolean actAsSender, Boolean accessOriginalAuthor, Boolean sticky) {
        // Only the id is null-checked; the four Boolean arguments may legitimately be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.permissionId = id;
        this.canEdit = edit;
        this.canLike = like;
        this.canShare = share;
        this.canComment = comment;
        this.canDelete = delete;
        this.canActAsSender = actAsSender;
        this.canAccessOriginalAuthor = accessOriginalAuthor;
        this.canSticky = sticky;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) o;
        // The && chain stops at the first mismatch, and areEqual lets null Boolean fields compare
        // without throwing.
        return Intrinsics.areEqual(this.permissionId, permissions.permissionId) && this.canEdit == permissions.canEdit && this.canLike == permissions.canLike && this.canShare == permissions.canShare && this.canComment == permissions.canComment && Intrinsics.areEqual(this.canDelete, permissions.canDelete) && Intrinsics.areEqual(this.canActAsSender, permissions.canActAsSender) && Intrinsics.areEqual(this.canAccessOriginalAuthor, permissions.canAccessOriginalAuthor) && Intrinsics.areEqual(this.canSticky, permissions.canSticky);
    }

    @Override
    public int hashCode() {
        // permissionId is non-null by the constructor check, so its hashCode can be called
        // directly.
        int hashCode = this.permissionId.hashCode() * 31;
        // each flag is folded into the running hash, then multiplied by 31
        int editHash = FormatUtils.hashBoolean(this.canEdit, hashCode, 31);
        int likeHash = FormatUtils.hashBoolean(this.canLike, editHash, 31);
        int shareHash = FormatUtils.hashBoolean(this.canShare, likeHash, 31);
        int commentHash = FormatUtils.hashBoolean(this.canComment, shareHash, 31);
        Boolean bool = this.canDelete;
        // A null canDelete contributes 0 before the multiply by 31; TRUE would contribute 1231
        // instead.
        int deleteHash = (commentHash + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.canActAsSender;
        int actAsSenderHash = (deleteHash + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.canAccessOriginalAuthor;
        int accessOriginalAuthorHash = (actAsSenderHash + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.canSticky;
        // The last term is added without a further multiply, so a null canSticky adds 0 and TRUE
        // adds 1231 to the accumulated value.
        return accessOriginalAuthorHash + (bool4 != null ? bool4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Permissions(id=" + this.permissionId + ", edit=" + this.canEdit + ", like=" + this.canLike + ", share=" + this.canShare + ", comment=" + this.canComment + ", delete=" + this.canDelete + ", actAsSender=" + this.canActAsSender + ", accessOriginalAuthor=" + this.canAccessOriginalAuthor + ", sticky=" + this.canSticky + ")";
    }
}
