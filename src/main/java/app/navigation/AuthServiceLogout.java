/*
 * WebLoginEvent with a single success flag; equality, hash and text all come from that flag, for
 * example AuthServiceLogout(success=true).
 */
package app.navigation;

public final class AuthServiceLogout extends WebLoginEvent {
    public final boolean success;

    public AuthServiceLogout(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthServiceLogout)) {
            return false;
        }
        return this.success == ((AuthServiceLogout) obj).success;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return "AuthServiceLogout(success=" + this.success + ")";
    }
}
