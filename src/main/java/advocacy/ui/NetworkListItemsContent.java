/*
 * Supplies the content of a navigation destination by drawing ShareScreens.LoadingScreen with the
 * modifier, nav controller and view model captured at construction. The only constructor sets
 * variant to 1, and the switch has just a default branch, so every call takes that path.
 */
package advocacy.ui;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;




import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import ui.ShareScreens;

public final class NetworkListItemsContent extends Lambda implements Function4 {
    // 0: image item, 1: loading destination, other: participant row
    public final int variant;
    /**
     * These values are held as Object and cast back in invoke, so source must stay the
     * NavHostController, first the Modifier and second the view model, as the constructor stores
     * them.
     */
    public final Object source;
    public final Object first;
    public final Object second;

    public NetworkListItemsContent(androidx.compose.ui.Modifier composeModifier, androidx.navigation.NavHostController navHostController, ShareToExternalNetworkViewModel shareToExternalNetworkViewModel) {
        super(4);
        this.variant = 1;
        this.first = composeModifier;
        this.source = navHostController;
        this.second = shareToExternalNetworkViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            default:
                {
                    androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    ((Number) obj4).intValue();
                    // Both checks throw NullPointerException before anything is drawn if the scope
                    // or the back stack entry is null.
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    boolean traceMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The composer comes from the third argument; the two trailing ints are
                    // forwarded unchanged.
                    ShareScreens.LoadingScreen((androidx.compose.ui.Modifier) this.first, (androidx.navigation.NavHostController) this.source, (ShareToExternalNetworkViewModel) this.second, composer, 576, 0);
                    return unit;
                }
        }
    }
}
