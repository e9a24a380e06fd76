package app.communities.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two flags for a community label and compares by their values.
 */
public final class ShouldShowLabel {
    public final Object isJoined;
    /**
     * Typed as Object though built from Boolean; either may be null, which equals and hashCode
     * allow for.
     */
    public final Object isProtected;

    /**
     * Argument order is protected first, then the second flag; the label mapper passes true as
     * that second flag when the community is not joined.
     */
    public ShouldShowLabel(Boolean bool, Boolean bool2) {
        this.isProtected = bool;
        this.isJoined = bool2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShouldShowLabel)) {
            return false;
        }
        ShouldShowLabel shouldShowLabel = (ShouldShowLabel) obj;
        return Intrinsics.areEqual(this.isProtected, shouldShowLabel.isProtected) && Intrinsics.areEqual(this.isJoined, shouldShowLabel.isJoined);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.isProtected;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.isJoined;
        // Example: (true, false) gives 1231 * 31 + 1237 = 39398, using Boolean's fixed hash codes,
        // and a null field counts as 0.
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShouldShowLabel(protected=" + this.isProtected + ", joined=" + this.isJoined + ")";
    }
}
