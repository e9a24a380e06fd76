/*
 * Records the coordinates it receives in R. When trackPosition is true, it forwards them to the
 * Function1 found under androidx.compose.foundation.c_2.a: the coordinates themselves when A() is
 * true on them, null otherwise. The lookup happens only while t0 is true.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositionTrackingNode extends g2.o_2 implements z2.f_2, a3.r_2 {
    public boolean trackPosition;
    public y2.v_2 coordinates;

    @Override
    public final void R(final a3.c1_2 layoutCoordinates) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
        // Stored before the trackPosition check, so the field holds the last coordinates even
        // while tracking is off. trackPosition starts false, as a Java field default.
        this.coordinates = layoutCoordinates;
        if (!this.trackPosition) {
            return;
        }
        if (layoutCoordinates.A()) {
            final y2.v_2 coordinates = this.coordinates;
            if (coordinates == null) {
                return;
            }
            Intrinsics.checkNotNull(coordinates);
            if (coordinates.A()) {
                Function1 function1;
                if (this.t0) {
                    function1 = (Function1) this.a(androidx.compose.foundation.c_2.a);
                } else {
                    function1 = null;
                }
                if (function1 != null) {
                    function1.invoke(this.coordinates);
                }
            }
        }
        else {
            Function1 function2;
            if (this.t0) {
                function2 = (Function1) this.a(androidx.compose.foundation.c_2.a);
            }
            else {
                function2 = null;
            }
            if (function2 != null) {
                function2.invoke(null);
            }
        }
    }
}
