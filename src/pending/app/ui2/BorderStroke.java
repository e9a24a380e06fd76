/*
 * Value holder pairing a width with a brush and compared by value. equals tests the widths with
 * u3.d_2.a and the brushes with Intrinsics.areEqual, hashCode mixes both fields, and toString
 * prints the width through u3.d_2.b.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class BorderStroke {
    public final float width;
    public final l2.n_2 brush;

    public BorderStroke(final float width, final l2.r0_2 brush) {
        // A null brush is rejected. The l2.r0_2 argument is stored in the l2.n_2 field.
        Intrinsics.checkNotNullParameter(brush, "brush");
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BorderStroke)) {
            return false;
        }
        final BorderStroke borderStroke = (BorderStroke) o;
        final float width = borderStroke.width;
        return u3.d_2.a(this.width, width) && Intrinsics.areEqual(this.brush, borderStroke.brush);
    }

    @Override
    public final int hashCode() {
        h3.q_2 companion = u3.d_2.L;
        // Adds the brush hash to 31 times the width's float hash, so both fields change the
        // result.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BorderStroke(width=");
        sb.append(u3.d_2.b(this.width));
        sb.append(", brush=");
        sb.append(this.brush);
        sb.append(')');
        return sb.toString();
    }
}
