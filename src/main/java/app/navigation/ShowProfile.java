/*
 * WebLoginEvent that names a user by ID, which may be null; equality and hashing use only that ID.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class ShowProfile extends WebLoginEvent {
    public final String userId;

    public ShowProfile(String userId) {
        // Unlike the other events, there is no null check, so a null userId is allowed.
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProfile)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, ((ShowProfile) obj).userId);
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        // A null ID hashes to 0, which keeps hashCode consistent with the null-safe equals.
        if (userId == null) {
            return 0;
        }
        return userId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ShowProfile(userId="), this.userId, ")");
    }
}
