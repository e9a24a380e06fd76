/*
 * WebLoginEvent with one enabled flag that drives equality, the hash (1231 for true, 1237 for
 * false) and text such as PullToRefreshSidebar(enabled=false).
 */
package app.navigation;

public final class PullToRefreshSidebar extends WebLoginEvent {
    public final boolean enabled;

    public PullToRefreshSidebar(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullToRefreshSidebar)) {
            return false;
        }
        return this.enabled == ((PullToRefreshSidebar) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "PullToRefreshSidebar(enabled=" + this.enabled + ")";
    }
}
