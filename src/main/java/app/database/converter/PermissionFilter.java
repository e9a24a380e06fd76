/*
 * Predicate over a set of permission names. Each of the three shared instances tests the set for
 * one fixed name, and invoke lets any of them be passed wherever a one-argument function is
 * expected.
 */
package app.database.converter;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionFilter extends Lambda implements Function1 {
    public static final PermissionFilter COLLEAGUE_LIST = new PermissionFilter(0);
    public static final PermissionFilter MESSAGING = new PermissionFilter(2);
    public static final PermissionFilter NOTIFICATIONS = new PermissionFilter(1);
    // Selects which permission is looked up
    public final int variant;

    public PermissionFilter(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * Variant 0 tests ACCESS_COLLEAGUE_LIST, 1 tests ACCESS_NOTIFICATIONS, and any other value
     * tests USE_MESSAGING; a null set throws before the lookup.
     */
    public final Boolean hasPermission(Set set) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(set, "it");
                return Boolean.valueOf(set.contains("ACCESS_COLLEAGUE_LIST"));
            case 1:
                Intrinsics.checkNotNullParameter(set, "it");
                return Boolean.valueOf(set.contains("ACCESS_NOTIFICATIONS"));
            default:
                Intrinsics.checkNotNullParameter(set, "it");
                return Boolean.valueOf(set.contains("USE_MESSAGING"));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Set, so passing an object that is not a Set throws
        // ClassCastException.
        return hasPermission((Set) obj);
    }
}
