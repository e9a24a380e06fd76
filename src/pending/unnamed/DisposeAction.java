/*
 * Holds one disposal callback of type t0_2 that undoes a registration chosen by kind, using two
 * untyped objects whose meaning depends on that kind. dispose casts first and second to the types
 * its kind expects, so a mismatched pair fails with ClassCastException. Kinds 0 and 8 remove
 * Android listeners, a global layout listener and component callbacks; the other kinds act on
 * library objects.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.q0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.u0_2;

import f1.h0_2;
import f1.j1_2;
import f1.k1_2;
import f1.m0_2;
import f1.n1_2;
import f1.r1_2;

import i1.m_2;
import i1.n_2;
import i1.o_2;

import java.util.List;

import u1.l1_2;
import u1.o3_2;
import u1.t0_2;

// Undoes the registration selected by kind when the effect leaves the composition
public final class DisposeAction implements t0_2 {
    /**
     * Owner of the registration; its type is fixed by kind.
     */
    public final Object first;

    /**
     * The registered item or helper; its type is also fixed by kind.
     */
    public final Object second;

    public final int kind;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((View) first).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) second);
                return;
            case 1:
                ((m0_2) first).a.l((h0_2) second);
                return;
            case 2:
                ((r1_2) first).i.remove((r1_2) second);
                return;
            // Kind 3 finds the animation through the deferred holder's state at dispose time and
            // does nothing when the data or its animation is null.
            case 3: {
                r1_2 transition = (r1_2) first;
                k1_2 deferred = (k1_2) second;
                j1_2 data = (j1_2) deferred.c.getValue();
                if (data != null) {
                    n1_2 animation = data.e;
                    if (animation != null) {
                        transition.h.remove(animation);
                    }
                }
                return;
            }
            case 4:
                ((r1_2) first).h.remove((n1_2) second);
                return;
            case 5:
                ((l1.h0_2) first).c.add(second);
                return;
            // Kind 6 hands the current value, wrapped in n_2, to second when second is non-null,
            // then clears the state; a null value leaves both untouched.
            case 6: {
                l1_2 state = (l1_2) first;
                o_2 current = (o_2) state.getValue();
                if (current != null) {
                    n_2 wrapped = new n_2(current);
                    m_2 target = (m_2) second;
                    if (target != null) {
                        target.b(wrapped);
                    }

                    state.setValue(null);
                }
                return;
            }
            case 7:
                ((o0_2) first).j((u0_2) second);
                return;
            case 8:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((q0_2) second);
                return;
            case 9:
                ((u7.i_2) first).o0.c((e0_2) second);
                return;
            default:
                // Any kind outside 0 to 9 lands here and passes each entry of the list held by
                // first to the object returned by second's b().
                for (u7.i_2 entry : (List<u7.i_2>) ((o3_2) first).getValue()) {
                    ((androidx.navigation.compose.i_2) second).b().b(entry);
                }
                return;
        }

    }
}
