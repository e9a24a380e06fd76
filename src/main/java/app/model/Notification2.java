/*
 * Immutable record of one received notification: its author, a message key with its arguments, a
 * category, a type name, the target it points at, a creation time and two read-state flags. Only
 * id, messageKey and typeName are checked for null; every other reference may be null. equals
 * walks the twelve fields in constructor order and stops at the first mismatch. hashCode folds the
 * same twelve fields in the same order, so a new field must be added to both methods to keep equal
 * instances hashing alike.
 */
package app.model;

import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;

import app.media2.HashUtils;
import app.di.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Notification2 {
    public final NotificationAuthorResponse author;
    public final String category;
    public final boolean clicked;
    public final long created;
    public final String excerpt;
    public final String id;
    public final String messageKey;
    public final NotificationMessageArgumentsResponse messageArguments;
    public final boolean seen;
    public final NotificationTargetResponse target;
    public final String targetId;
    public final String typeName;
    /**
     * Throws if id, messageKey or typeName is null; the other references are stored unchecked.
     */
    public Notification2(String id, NotificationAuthorResponse author, String messageKey, NotificationMessageArgumentsResponse messageArguments, String category, boolean clicked, boolean seen, long created, String excerpt, String typeName, String targetId, NotificationTargetResponse target) {
        Intrinsics.checkNotNullParameter(id,
                "id");
        Intrinsics.checkNotNullParameter(messageKey,
                "messageKey");
        Intrinsics.checkNotNullParameter(typeName,
                "typeName");
        this.id = id;
        this.author = author;
        this.messageKey = messageKey;
        this.messageArguments = messageArguments;
        this.category = category;
        this.clicked = clicked;
        this.seen = seen;
        this.created = created;
        this.excerpt = excerpt;
        this.typeName = typeName;
        this.targetId = targetId;
        this.target = target;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test and the id comparison share one check, so a different class or a different
        // id ends the comparison before any other field is read.
        if (!(obj instanceof Notification2) ||
                !Intrinsics.areEqual(this.id,
                        ((Notification2) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author,
                ((Notification2) obj).author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageKey,
                ((Notification2) obj).messageKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageArguments,
                ((Notification2) obj).messageArguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category,
                ((Notification2) obj).category)) {
            return false;
        }
        // Primitive fields compare with != because they cannot be null.
        if (this.clicked != ((Notification2) obj).clicked) {
            return false;
        }
        if (this.seen != ((Notification2) obj).seen) {
            return false;
        }
        if (this.created != ((Notification2) obj).created) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excerpt,
                ((Notification2) obj).excerpt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeName,
                ((Notification2) obj).typeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId,
                ((Notification2) obj).targetId)) {
            return false;
        }
        return Intrinsics.areEqual(this.target,
                ((Notification2) obj).target);
    }
    @Override
    public final int hashCode() {
        // Running hash: start from id's hash times 31. Each later field then adds its hash (0 when
        // null) and the sum is multiplied by 31. The last field, target, is only added.
        int iHashCode = this.id.hashCode() * 31;
        int iHashCode2 = (iHashCode + (this.author == null ? 0 : this.author.hashCode())) * 31;
        // Required strings and primitive fields go through helper calls that take the running
        // value and the multiplier 31, in place of inline arithmetic.
        int iHashString = HashUtils.hashString(this.messageKey, iHashCode2, 31);
        int iHashCode3 = (iHashString + (this.messageArguments == null ? 0 : this.messageArguments.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.category == null ? 0 : this.category.hashCode())) * 31;
        int iHashBoolean = FormatUtils.hashBoolean(this.clicked, iHashCode4, 31);
        int iHashBoolean2 = FormatUtils.hashBoolean(this.seen, iHashBoolean, 31);
        int iHashLong = FormatUtils.hashLong(this.created, iHashBoolean2, 31);
        int iHashCode5 = (iHashLong + (this.excerpt == null ? 0 : this.excerpt.hashCode())) * 31;
        int iHashString2 = HashUtils.hashString(this.typeName, iHashCode5, 31);
        int iHashCode6 = (iHashString2 + (this.targetId == null ? 0 : this.targetId.hashCode())) * 31;
        // When every nullable field is null, author, arguments, category, excerpt, targetId and
        // target each add 0, so the result depends only on id, messageKey, typeName, both flags
        // and created.
        return iHashCode6 + (this.target != null ? this.target.hashCode() : 0);
    }
    @Override
    public final String toString() {
        // The text is labelled Notification( and lists all twelve fields in constructor order.
        return "Notification(id=" + this.id + ", author=" + this.author + ", messageKey=" + this.messageKey + ", messageArguments=" + this.messageArguments + ", category=" + this.category + ", clicked=" + this.clicked + ", seen=" + this.seen + ", created=" + this.created + ", excerpt=" + this.excerpt + ", typeName=" + this.typeName + ", targetId=" + this.targetId + ", target=" + this.target + ")";
    }
}
