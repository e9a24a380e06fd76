/*
 * Immutable record of a colleague with a joined timestamp, name parts, contact and display
 * details, and a flag for whether the user has seen it. Only id and displayNameInitials are
 * required; every other string may be null. equals compares all ten fields in declaration order,
 * and hashCode folds the same fields in the same order with multiplier 31, so changing the field
 * list of one method without the other breaks hashed collections.
 */
package app.model;

import app.di.FormatUtils;
import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NewColleague {
    public final String avatar;
    public final String color;
    public final String displayName;
    public final String displayNameInitials;
    public final String email;
    public final String firstName;
    public final String id;
    /**
     * Primitive, so it is always present and compared by value.
     */
    public final long joinedTs;
    public final String lastName;
    /**
     * Part of equality, so the same colleague before and after being seen gives two unequal
     * values.
     */
    public final boolean userHasSeen;

    /**
     * Only id and displayNameInitials are checked; a null for either fails before any field is
     * assigned.
     */
    public NewColleague(String id, long joinedTs, String firstName, String lastName, String email, String color, String avatar, String displayName, String displayNameInitials, boolean userHasSeen) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayNameInitials, "displayNameInitials");
        this.id = id;
        this.joinedTs = joinedTs;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.color = color;
        this.avatar = avatar;
        this.displayName = displayName;
        this.displayNameInitials = displayNameInitials;
        this.userHasSeen = userHasSeen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewColleague)) {
            return false;
        }
        NewColleague newColleague = (NewColleague) obj;
        if (!Intrinsics.areEqual(this.id, newColleague.id)) {
            return false;
        }
        // Timestamps are compared as primitives, so equal ids with different join times give
        // different values.
        if (this.joinedTs != newColleague.joinedTs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, newColleague.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, newColleague.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, newColleague.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, newColleague.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, newColleague.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, newColleague.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNameInitials, newColleague.displayNameInitials)) {
            return false;
        }
        return this.userHasSeen == newColleague.userHasSeen;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        // Folds the timestamp in through FormatUtils.hashLong right after id, keeping the same
        // order that equals uses.
        hashCode = FormatUtils.hashLong(this.joinedTs, hashCode, 31);
        String firstName = this.firstName;
        // Each nullable string adds 0 when it is null, before the running value is multiplied by
        // 31.
        hashCode = (hashCode + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        hashCode = (hashCode + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        hashCode = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String color = this.color;
        hashCode = (hashCode + (color == null ? 0 : color.hashCode())) * 31;
        String avatar = this.avatar;
        hashCode = (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String displayName = this.displayName;
        hashCode = (hashCode + (displayName != null ? displayName.hashCode() : 0)) * 31;
        // displayNameInitials is non-null, so it goes through HashUtils.addStringHash without a
        // null guard.
        hashCode = HashUtils.addStringHash(this.displayNameInitials, hashCode, 31);
        // Adds Boolean.hashCode of the flag last, 1231 for true and 1237 for false, with no
        // further multiplication.
        return Boolean.hashCode(this.userHasSeen) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NewColleague(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", joinedTs=");
        stringBuilder.append(this.joinedTs);
        stringBuilder.append(", firstName=");
        stringBuilder.append(this.firstName);
        stringBuilder.append(", lastName=");
        stringBuilder.append(this.lastName);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatar);
        stringBuilder.append(", displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", displayNameInitials=");
        stringBuilder.append(this.displayNameInitials);
        stringBuilder.append(", userHasSeen=");
        // The boolean and the closing parenthesis are appended through FormatUtils.appendBoolean,
        // which also returns the finished text.
        return FormatUtils.appendBoolean(stringBuilder, this.userHasSeen, ")");
    }
}
