/*
 * WebLoginEvent that carries three flags, success, sso and global, and compares by value over all
 * three.
 */
package app.navigation;

import app.di.FormatUtils;

public final class AuthServiceLogin extends WebLoginEvent {
    public final boolean global;
    public final boolean sso;
    public final boolean success;

    public AuthServiceLogin(boolean success, boolean sso, boolean global) {
        this.success = success;
        this.sso = sso;
        this.global = global;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthServiceLogin)) {
            return false;
        }
        AuthServiceLogin authServiceLogin = (AuthServiceLogin) obj;
        return this.success == authServiceLogin.success && this.sso == authServiceLogin.sso && this.global == authServiceLogin.global;
    }

    @Override
    public final int hashCode() {
        // Takes success's hash times 31 and combines it with sso through FormatUtils.hashBoolean,
        // then adds global's hash. Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.global) + FormatUtils.hashBoolean(this.sso, Boolean.hashCode(this.success) * 31, 31);
    }

    @Override
    public final String toString() {
        return FormatUtils.appendBoolean(new StringBuilder("AuthServiceLogin(success=").append(this.success).append(", sso=").append(this.sso)
                .append(", global="), this.global, ")");
    }
}
