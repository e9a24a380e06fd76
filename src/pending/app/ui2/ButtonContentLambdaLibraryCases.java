// ButtonContentLambda's kind 0, moved out of the class verbatim: Compose foundation's clickable modifier (its composed
// body on shrunk Compose names); no file of the app builds it, the event cards build kind 1 (the button text).
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures an enabled flag and three objects, and on invoke turns the receiver modifier in arg1
 * and the composer in arg2 into a new modifier. It reads a value from the composer, reuses or
 * creates a remembered i1.m_2 instance, and passes both, with the captured values, to
 * androidx.compose.foundation.a_2.i, returning its result.
 */
final class ButtonContentLambdaLibraryCases {
    final boolean enabled;
    final Object event;
    final Object viewModel;
    final Object statusModel;

    ButtonContentLambdaLibraryCases(boolean enabled, Object event, Object viewModel, Object statusModel) {
        this.enabled = enabled;
        this.event = event;
        this.viewModel = viewModel;
        this.statusModel = statusModel;
    }

    Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (0) {

            case 0:
                g2.p_2 modifier = (g2.p_2) arg1;
                u1.l_2 composer = (u1.l_2) arg2;
                ((Number) arg3).intValue();

                // A null receiver throws here, before any call is made on the composer.
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");

                ((u1.a0_2) composer).Z(-756081143);

                u1.u_2 localScope = u1.b0_2.a;

                g2.m_2 scopeMarker = g2.m_2.c;

                g1.h1_2 clipboard = (g1.h1_2)
                        ((u1.a0_2) composer).l(g1.j1_2.a);

                ((u1.a0_2) composer).Z(-492369756);

                Object memoized = ((u1.a0_2) composer).E();

                // The object returned by E is compared with u1.k_2.e, and only on a match is a
                // fresh i1.m_2 made and handed to l0, so later calls get the stored instance back.
                if (memoized == u1.k_2.e) {
                    memoized = new i1.m_2();
                    ((u1.a0_2) composer).l0(memoized);
                }

                ((u1.a0_2) composer).t(false);

                // The captured objects are cast only here, so event must be a String, viewModel an
                // f3.g_2 and statusModel a Function0, or this call fails with ClassCastException.
                g2.p_2 drawHighlight = androidx.compose.foundation.a_2.i(
                        scopeMarker,
                        (i1.m_2) memoized,
                        clipboard,
                        enabled,
                        (String) event,
                        (f3.g_2) viewModel,
                        (Function0) statusModel
                );

                ((u1.a0_2) composer).t(false);
                return drawHighlight;

        }
        throw new IllegalStateException();
    }
}
