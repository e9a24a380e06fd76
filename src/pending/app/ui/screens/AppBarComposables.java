package app.ui.screens;

import android.content.Context;

import androidx.compose.ui.platform.r0_2;

import app.flow.FlowUtils;
import app.util.AppUtils;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.s2_2;

import u1.a0_2;
import u1.b0_2;
import u1.u_2;

/**
 * Singleton composable lambdas selected by kind; the static fields name each kind.
 */
public final class AppBarComposables extends Lambda implements Function2 {
    public static final AppBarComposables BACK_BUTTON;
    public static final AppBarComposables BACK_BUTTON_ALT;
    public static final AppBarComposables EVENTS_BAR;
    public static final AppBarComposables SEARCH_FIELD_BAR;
    public static final AppBarComposables SEARCH_ICON_BAR;
    public static final AppBarComposables TITLE_BAR;
    public final int kind;

    static {
        BACK_BUTTON = new AppBarComposables(0);
        TITLE_BAR = new AppBarComposables(1);
        EVENTS_BAR = new AppBarComposables(2);
        BACK_BUTTON_ALT = new AppBarComposables(3);
        SEARCH_ICON_BAR = new AppBarComposables(4);
        SEARCH_FIELD_BAR = new AppBarComposables(5);
    }

    public AppBarComposables(int i) {
        super(2);
        this.kind = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        u1.l_2 composer = (u1.l_2) obj;
        int changed = ((Number) obj2).intValue();
        int i = this.kind;
        switch (i) {
            case 0:
                // Every kind starts with the same skip check: no changed parameters plus a
                // skippable composer means the body is skipped.
                if ((changed & 11) == 2) {
                    a0_2 composerImpl = (a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker = b0_2.a;
                o2.c_2 painter = ri.a_2.M(R.drawable.ic_arrow_back, composer);
                a0_2 composerImpl2 = (a0_2) composer;
                composerImpl2.l(r0_2.a);
                // The back-button description is read from the resources of the current Context.
                String string = ((Context) composerImpl2.l(r0_2.b)).getResources().getString(R.string.shared_go_back);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                s2_2.a(painter, string, null, oq.p_2.t(R.color.action_color, composer), composer, 8, 4);
                return Unit.INSTANCE;
            case 1:
                if ((changed & 11) == 2) {
                    a0_2 composerImpl3 = (a0_2) composer;
                    if (composerImpl3.B()) {
                        composerImpl3.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker2 = b0_2.a;
                FlowUtils.AppBar(androidx.compose.foundation.layout.d_2.d(g2.m_2.c), "App bar", null, null, null, null, composer, 54, 60);
                return Unit.INSTANCE;
            case 2:
                if ((changed & 11) == 2) {
                    a0_2 composerImpl4 = (a0_2) composer;
                    if (composerImpl4.B()) {
                        composerImpl4.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker3 = b0_2.a;
                FlowUtils.AppBar(androidx.compose.foundation.layout.d_2.d(g2.m_2.c), "App bar", "Events", Boolean.TRUE, null, null, composer, 3510, 48);
                return Unit.INSTANCE;
            case 3:
                if ((changed & 11) == 2) {
                    a0_2 composerImpl5 = (a0_2) composer;
                    if (composerImpl5.B()) {
                        composerImpl5.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker4 = b0_2.a;
                o2.c_2 painter2 = ri.a_2.M(R.drawable.ic_arrow_back, composer);
                a0_2 composerImpl6 = (a0_2) composer;
                composerImpl6.l(r0_2.a);
                String string2 = ((Context) composerImpl6.l(r0_2.b)).getResources().getString(R.string.shared_go_back);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
                s2_2.a(painter2, string2, null, oq.p_2.t(R.color.action_color, composer), composer, 8, 4);
                return Unit.INSTANCE;
            case 4:
                if ((changed & 11) == 2) {
                    a0_2 composerImpl7 = (a0_2) composer;
                    if (composerImpl7.B()) {
                        composerImpl7.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker5 = b0_2.a;
                // An empty content description is passed, so screen readers get no label for the
                // search icon.
                s2_2.a(ri.a_2.M(R.drawable.ic_search, composer), "", null, 0L, composer, 56, 12);
                return Unit.INSTANCE;
            default:
                if ((changed & 11) == 2) {
                    a0_2 composerImpl8 = (a0_2) composer;
                    if (composerImpl8.B()) {
                        composerImpl8.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker6 = b0_2.a;
                // Sample search bar with fixed texts and no-op callbacks.
                AppUtils.SearchBar(androidx.compose.foundation.layout.d_2.d(g2.m_2.c), new j2.k_2(), "App bar", true, "Search..", "Search something...", ImageSourceEmptyCheck.IGNORE_LOG, null, EmptyLambda.INSTANCE, null, composer, 102460806, 640);
                return Unit.INSTANCE;
        }
    }
}
