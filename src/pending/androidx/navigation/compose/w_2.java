package androidx.navigation.compose;

import app.ui.compose.ComposeUiUtils;
import app.imageloader.CoilImageLoader;
import app.compose.home.BlogApiCalls;
import navigation.NavigationController;
import navigation.NavigationGraph;
import app.task.AppNavigator;
import runtime.ComposeContentHolder;
import ui.Alignment;
import ui.ComposeModifier;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes a composable with the arguments captured at construction. Kinds 0 to 2 call
 * NavHostContent; any other kind calls ShareToNetworkScreen.
 */
public final class w_2 extends Lambda implements Function2 {
    // selects which of the merged lambda bodies this instance runs
    public final int e;
    public final ComposeModifier S;
    public final Object L;
    public final Object M;
    public final Object X;
    public final Function o0;
    public final Function p0;
    public final Function1 Y;
    public final Function1 Z;
    public final int q0;
    public final int r0;

    /**
     * The changed argument is unused. The captured q0 is passed on with its lowest bit set, and r0
     * goes through unchanged.
     */
    public final void a(ComposeContentHolder composeContentHolder, int changed) {
        switch (this.e) {
            case 0:
                // Cases 0 to 2 make the same call; the kind only tells instances apart.
                BlogApiCalls.NavHostContent((NavigationController) this.L, (NavigationGraph) this.M, this.S, (Alignment) this.X, this.Y, this.Z, (Function1) this.o0, (Function1) this.p0, composeContentHolder, com.bumptech.glide.c_2.t0(this.q0 | 1), this.r0);
                return;
            case 1:
                BlogApiCalls.NavHostContent((NavigationController) this.L, (NavigationGraph) this.M, this.S, (Alignment) this.X, this.Y, this.Z, (Function1) this.o0, (Function1) this.p0, composeContentHolder, com.bumptech.glide.c_2.t0(this.q0 | 1), this.r0);
                return;
            case 2:
                BlogApiCalls.NavHostContent((NavigationController) this.L, (NavigationGraph) this.M, this.S, (Alignment) this.X, this.Y, this.Z, (Function1) this.o0, (Function1) this.p0, composeContentHolder, com.bumptech.glide.c_2.t0(this.q0 | 1), this.r0);
                return;
            default:
                // Here L, M and X hold the view model, navigator and image loader, and o0 and p0
                // are cast to Function0, whereas cases 0 to 2 cast them to Function1. The
                // constructor used must match the kind.
                ComposeUiUtils.ShareToNetworkScreen(this.S, (ShareToExternalNetworkViewModel) this.L, (AppNavigator) this.M, (CoilImageLoader) this.X, (Function0) this.o0, (Function0) this.p0, this.Y, this.Z, composeContentHolder, com.bumptech.glide.c_2.t0(this.q0 | 1), this.r0);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.e) {
            case 0:
                a((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                a((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                a((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return unit;
            default:
                a((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Kind must be 0, 1 or 2. Any other value sends the controller into the default branch, whose
     * cast to the view model fails.
     */
    public w_2(NavigationController controller, NavigationGraph graph, ComposeModifier modifier, Alignment alignment, Function1 onSelect, Function1 onShare, Function1 onCancel, Function1 onRetry, int changed, int defaults, int kind) {
        super(2);
        this.e = kind;
        this.L = controller;
        this.M = graph;
        this.S = modifier;
        this.X = alignment;
        this.Y = onSelect;
        this.Z = onShare;
        this.o0 = onCancel;
        this.p0 = onRetry;
        this.q0 = changed;
        this.r0 = defaults;
    }

    /**
     * Always kind 3, which selects the default branch of a.
     */
    public w_2(ComposeModifier modifier, ShareToExternalNetworkViewModel viewModel, AppNavigator navigator, CoilImageLoader imageLoader, Function0 onCancel, Function0 onRetry, Function1 onSelect, Function1 onShare, int changed, int defaults) {
        super(2);
        this.e = 3;
        this.S = modifier;
        this.L = viewModel;
        this.M = navigator;
        this.X = imageLoader;
        this.o0 = onCancel;
        this.p0 = onRetry;
        this.Y = onSelect;
        this.Z = onShare;
        this.q0 = changed;
        this.r0 = defaults;
    }
}
