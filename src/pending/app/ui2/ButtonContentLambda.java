package app.ui2;

import app.events.EventListTranslationsUiModel;
import app.events.EventStatusLabels;
import app.model.Event;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.EventStatus;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.y7_2;

/**
 * Kind 0 returns a modifier, and every other kind emits button text; the meaning of event,
 * viewModel and statusModel depends on kind, as the casts show.
 */
public final class ButtonContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final boolean enabled;
    public final Serializable event;
    public final Object viewModel;
    public final Object statusModel;

    /**
     * For kind 0, event must be a String, viewModel an f3.g_2 and statusModel a Function0.
     * Otherwise event must be an Event, viewModel an EventListViewModel and statusModel an
     * EventListTranslationsUiModel.
     */
    public ButtonContentLambda(boolean enabled,
                               Serializable event,
                               Object viewModel,
                               Object statusModel,
                               int kind) {
        super(3);
        this.kind = kind;
        this.enabled = enabled;
        this.event = event;
        this.viewModel = viewModel;
        this.statusModel = statusModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {

            case 0:
                g2.p_2 modifier = (g2.p_2) arg1;
                u1.l_2 composer = (u1.l_2) arg2;
                ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(modifier, "$this$composed");

                ((u1.a0_2) composer).Z(-756081143);

                u1.u_2 localScope = u1.b0_2.a;

                g2.m_2 scopeMarker = g2.m_2.c;

                g1.h1_2 clipboard = (g1.h1_2)
                        ((u1.a0_2) composer).l(g1.j1_2.a);

                ((u1.a0_2) composer).Z(-492369756);

                // The i1.m_2 instance is created once for this slot and reused on later calls.
                Object memoized = ((u1.a0_2) composer).E();

                if (memoized == u1.k_2.e) {
                    memoized = new i1.m_2();
                    ((u1.a0_2) composer).l0(memoized);
                }

                ((u1.a0_2) composer).t(false);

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
                // The two t(false) calls above close the -492369756 group and then the -756081143
                // group; their count must match the Z calls.
                return drawHighlight;

            default:
                j1.x0_2 buttonScope = (j1.x0_2) arg1;

                u1.l_2 contentHolder = (u1.l_2) arg2;
                int changedFlags = ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(
                        buttonScope,
                        "$this$Button"
                );

                // Skip rule: when changedFlags & 0x51 equals 16 (for example 16, but not 17) and
                // B() is true, T() runs and nothing is emitted.
                if ((changedFlags & 0x51) == 16) {
                    u1.a0_2 comp = (u1.a0_2) contentHolder;
                    if (comp.B()) {
                        ((u1.a0_2) contentHolder).T();
                        return Unit.INSTANCE;
                    }
                }

                u1.u_2 sizeLocal = u1.b0_2.a;

                // The font family is rebuilt on every call from a single regular font resource.
                m3.q_2 fontResRef =
                        androidx.camera.extensions.internal.sessionprocessor.d_2.a(
                                R.font.regular,
                                null,
                                14
                        );

                m3.q_2[] fontArray = { fontResRef };

                Intrinsics.checkNotNullParameter(fontArray, "fonts");

                List<m3.q_2> fontList = ArraysKt.asList(fontArray);
                m3.v_2 fontFamily = new m3.v_2(fontList);

                // Enabled with status ATTENDING shows that status's label. Enabled with any other
                // status shows the all-seats-taken text. Disabled always shows the status label.
                // Each Z group ends with its own t(false), and the enabled group wraps the inner
                // one.
                if (enabled) {
                    ((u1.a0_2) contentHolder).Z(1850520738);

                    Event eventObj = (Event) event;

                    if (eventObj.status == EventStatus.ATTENDING) {
                        ((u1.a0_2) contentHolder).Z(1850520795);

                        String statusText =
                                ((EventStatusLabels) ((EventListViewModel) viewModel).statusLabels)
                                        .statusLabel(eventObj.status);

                        // All three text calls share identical arguments apart from the text
                        // itself.
                        y7_2.b(
                                statusText,
                                null,
                                0L, 0L, null, null, fontFamily,
                                0L, null, null, 0L, 0, false, 0, 0,
                                null, null,
                                (u1.a0_2) contentHolder,
                                0x180000,
                                0,
                                131006
                        );

                        ((u1.a0_2) contentHolder).t(false);

                    } else {

                        ((u1.a0_2) contentHolder).Z(1850520906);

                        String noSeatsText =
                                ((EventListTranslationsUiModel) statusModel).stringAllSeatsTaken;

                        y7_2.b(
                                noSeatsText,
                                null,
                                0L, 0L, null, null, fontFamily,
                                0L, null, null, 0L, 0, false, 0, 0,
                                null, null,
                                (u1.a0_2) contentHolder,
                                0x180000,
                                0,
                                131006
                        );

                        ((u1.a0_2) contentHolder).t(false);
                    }

                    ((u1.a0_2) contentHolder).t(false);

                } else {
                    ((u1.a0_2) contentHolder).Z(1850521026);

                    EventListViewModel vm = (EventListViewModel) viewModel;
                    EventStatus status = ((Event) event).status;

                    String disabledStatus =
                            ((EventStatusLabels) vm.statusLabels).statusLabel(status);

                    y7_2.b(
                            disabledStatus,
                            null,
                            0L, 0L, null, null, fontFamily,
                            0L, null, null, 0L, 0, false, 0, 0,
                            null, null,
                            (u1.a0_2) contentHolder,
                            0x180000,
                            0,
                            131006
                    );

                    ((u1.a0_2) contentHolder).t(false);
                }

                return Unit.INSTANCE;
        }
    }
}
