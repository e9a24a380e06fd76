/*
 * Wraps a k_2 instance as a no-argument Kotlin function that calls its a method once and returns
 * Unit.
 */
package unnamed;

import j2.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    public final k_2 state;
    public final int index;

    public ActionLambda(k_2 state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        k_2 target = state;
        int kind = index;
        // Every index, in either branch, ends in the same single call to a, so the index does not
        // change the effect.
        if (kind == 0) {
            switch (kind) {
                case 0:
                    target.a();
                    break;
                default:
                    // The default arm has no break, but it is the last arm, so control simply
                    // leaves the switch.
                    target.a();

            }

            return unit;
        } else {
            switch (kind) {
                case 0:
                    target.a();
                    break;
                default:
                    target.a();

            }
            return unit;

        }
    }

}
