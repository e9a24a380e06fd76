/*
 * WebLoginEvent that holds a set of login URLs; two instances are equal when their sets are equal.
 */
package app.navigation;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceProvider extends WebLoginEvent {
    public final Set<String> loginUrls;

    public AuthServiceProvider(Set<String> loginUrls) {
        Intrinsics.checkNotNullParameter(loginUrls, "loginUrls");
        // The set is stored as passed, not copied, so later changes through the caller's reference
        // affect equals and hashCode.
        this.loginUrls = loginUrls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthServiceProvider)) {
            return false;
        }
        // By the Set contract, equality compares elements and ignores order, so sets with the same
        // URLs match whatever their implementation.
        return Intrinsics.areEqual(this.loginUrls, ((AuthServiceProvider) obj).loginUrls);
    }

    @Override
    public final int hashCode() {
        return this.loginUrls.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AuthServiceProvider(loginUrls=");
        builder.append(this.loginUrls);
        builder.append(")");
        return builder.toString();
    }
}
