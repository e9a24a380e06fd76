/*
 * Holds every argument of one composable call so that the call can be made again with a fresh
 * Composer and change mask. The first constructor takes a kind from the caller and navigation
 * arguments. The second constructor fixes the kind at 3 and stores the share-screen arguments in
 * the same untyped fields. invoke unboxes the mask and hands off to a, which casts the fields back
 * to the types its branch expects, so what each field means depends on which constructor built the
 * instance.
 */
package androidx.navigation.compose;

import app.ui.compose.ComposeUiUtils;
import coil.ImageLoader;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraph;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes a composable with the arguments captured at construction. Kinds 0 to 2 call
 * NavHost; any other kind calls ShareToNetworkScreen.
 */
public final class w_2 extends Lambda implements Function2 {
    // selects which of the merged lambda bodies this instance runs
    public final int e;
    /**
     * The modifier is the only shared argument stored with its real type, and both branches pass
     * it through unchanged.
     */
    public final Modifier S;
    /**
     * L, M and X are typed as Object because each kind stores different argument types in them. A
     * mismatched pairing fails with ClassCastException inside a.
     */
    public final Object L;
    public final Object M;
    public final Object X;
    public final Function o0;
    public final Function p0;
    public final Function1 Y;
    public final Function1 Z;
    /**
     * q0 is the change mask given at construction. a ORs 1 into it and passes the result through
     * updateChangedFlags before each call, while r0 is passed on unchanged as the defaults mask.
     */
    public final int q0;
    public final int r0;

    public final void a(Composer composeContentHolder, int changed) {
        switch (this.e) {
            case 0:
                // The NavHost argument after p0 is null in every NavHost branch. The Composer is
                // the one supplied to this call, not a stored one.
                NavHostKt.NavHost((NavHostController) this.L, (NavGraph) this.M, this.S, (Alignment) this.X, this.Y, this.Z, (Function1) this.o0, (Function1) this.p0, null, composeContentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.q0 | 1), this.r0);
                return;
            case 1:
                NavHostKt.NavHost((NavHostController) this.L, (NavGraph) this.M, this.S, (Alignment) this.X, this.Y, this.Z, (Function1) this.o0, (Function1) this.p0, null, composeContentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.q0 | 1), this.r0);
                return;
            case 2:
                NavHostKt.NavHost((NavHostController) this.L, (NavGraph) this.M, this.S, (Alignment) this.X, this.Y, this.Z, (Function1) this.o0, (Function1) this.p0, null, composeContentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.q0 | 1), this.r0);
                return;
            default:
                // Here L, M and X hold the view model, player and image loader, and o0 and p0
                // are cast to Function0, whereas cases 0 to 2 cast them to Function1. The
                // constructor used must match the kind.
                ComposeUiUtils.ShareToNetworkScreen(this.S, (ShareToExternalNetworkViewModel) this.L, (ExoPlayer) this.M, (ImageLoader) this.X, (Function0) this.o0, (Function0) this.p0, this.Y, this.Z, composeContentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.q0 | 1), this.r0);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is returned for every kind, because the wrapped composable calls return nothing.
        Unit unit = Unit.INSTANCE;
        switch (this.e) {
            case 0:
                // The mask arrives boxed, and Number.intValue unboxes it, so any Number subtype is
                // accepted.
                a((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                a((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                a((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                a((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * The kind is stored as given, with no range check, and a's switch reads it on every call.
     */
    public w_2(NavHostController controller, NavGraph graph, Modifier modifier, Alignment alignment, Function1 onSelect, Function1 onShare, Function1 onCancel, Function1 onRetry, int changed, int defaults, int kind) {
        // super(2) records an arity of two, matching invoke(Object, Object).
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
     * Kind 3 lands in a's default branch. onCancel and onRetry go into o0 and p0, and onSelect and
     * onShare go into Y and Z, the same slots the first constructor uses for callbacks of the same
     * names.
     */
    public w_2(Modifier modifier, ShareToExternalNetworkViewModel viewModel, ExoPlayer exoPlayer, ImageLoader imageLoader, Function0 onCancel, Function0 onRetry, Function1 onSelect, Function1 onShare, int changed, int defaults) {
        super(2);
        this.e = 3;
        this.S = modifier;
        this.L = viewModel;
        this.M = exoPlayer;
        this.X = imageLoader;
        this.o0 = onCancel;
        this.p0 = onRetry;
        this.Y = onSelect;
        this.Z = onShare;
        this.q0 = changed;
        this.r0 = defaults;
    }
}
