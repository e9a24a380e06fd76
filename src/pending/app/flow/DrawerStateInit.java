/*
 * When run, stores the density in the anchor state and installs two anchors: Closed at
 * closedOffset and Open at 0. The density is assigned before the anchors are handed to h.
 */
package app.flow;

import java.util.Map;
import nq.Function0;
import oq.Lambda;
import u3.b_2;
import zp.Unit;

public final class DrawerStateInit extends Lambda implements Function0 {
    public final b2_2 state;

    public final b_2 density;
    public final float closedOffset;

    public DrawerStateInit(b2_2 state, b_2 density, float closedOffset) {
        super(0);
        this.state = state;
        this.density = density;
        this.closedOffset = closedOffset;
    }

    @Override // nq.Function0
    public final Object invoke() {
        b2_2 anchorState = this.state;
        anchorState.b = this.density;
        // For example, a closedOffset of -300 produces the map {Closed=-300.0, Open=0.0}. The
        // value 0 always marks Open.
        Map anchors = aq.MapsKt.mapOf(zp.TuplesKt.to(c2_2.Closed, Float.valueOf(this.closedOffset)), zp.TuplesKt.to(c2_2.Open, Float.valueOf(0.0f)));
        anchorState.a.h(anchors, null);
        return Unit.INSTANCE;
    }
}
