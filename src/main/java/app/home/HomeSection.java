/*
 * Immutable value type for a dashboard section, with a numeric id, a required name and an order
 * value; it is compared, hashed and printed by all three fields.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSection {
    public final int id;
    public final String name;
    public final int order;

    /**
     * The parameter order is name, id, order, which differs from the field order; callers that
     * pass positional arguments must follow it.
     */
    public HomeSection(String name, int id, int order) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeSection)) {
            return false;
        }
        HomeSection other = (HomeSection) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        // Two sections are equal only when id, name and order all match, so the same section with
        // a new order counts as a different value.
        return order == other.order;
    }

    @Override
    public final int hashCode() {
        // Combines id, name and order with factor 31; for example, id 1, a name hash h and order 2
        // give (31 + h) * 31 + 2.
        int result = Integer.hashCode(id) * 31;
        result = (name.hashCode() + result) * 31;
        return Integer.hashCode(order) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomeSection(id=").append(id).append(", name=").append(name).append(", order=")
                .append(order).append(")").toString();
    }
}
