/*
 * Wraps a Compose MutableState as a no-argument Kotlin function whose effect depends on the index.
 * Index 1 returns the state's current value cast to List without changing it; every other index
 * sets the state to true and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class StateLambda extends Lambda implements Function0 {
    public final int index;
    public final MutableState state;

    public StateLambda(MutableState state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState target = state;
        int kind = index;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // Repeated calls keep the state at true.
                        target.setValue(true);
                        break;
                    default:
                        target.setValue(true);
                        break;
                }

                return unit;
            case 1:
                // The cast throws ClassCastException if the state holds a non-null value that is
                // not a List.
                return (List) target.getValue();
            default:
                switch (kind) {
                    case 0:
                        target.setValue(true);
                        break;
                    default:
                        target.setValue(true);
                        break;
                }

                return unit;
        }
    }
}
