package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

/**
 * The restart block of [ShareMediaHelpers.ShareToExternalNetworkScreen]: composes it again with the same arguments.
 */
public final class ShareScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ShareToExternalNetworkViewModel viewModel;
    private final Function0 onBackPress;
    private final NavHostController navController;
    private final Function0 facebookAction;
    private final Function0 instagramAction;
    private final int changed;
    private final int defaults;

    public ShareScreenRestart(Modifier modifier, ShareToExternalNetworkViewModel viewModel, Function0 onBackPress, NavHostController navController,
            Function0 facebookAction, Function0 instagramAction, int changed, int defaults) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onBackPress = onBackPress;
        this.navController = navController;
        this.facebookAction = facebookAction;
        this.instagramAction = instagramAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ShareMediaHelpers.ShareToExternalNetworkScreen(modifier, viewModel, onBackPress, navController, facebookAction, instagramAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
