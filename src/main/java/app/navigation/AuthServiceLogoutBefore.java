/*
 * WebLoginEvent that carries a url string, compared and hashed by that string alone.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class AuthServiceLogoutBefore extends WebLoginEvent {
    public final String url;

    public AuthServiceLogoutBefore(String url) {
        // A null url fails here at construction. This is why hashCode below can call url.hashCode
        // without a null guard.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthServiceLogoutBefore)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((AuthServiceLogoutBefore) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("AuthServiceLogoutBefore(url="), this.url, ")");
    }
}
