package advocacy.ui;

import app.report.ui.DismissAdapter;
import app.task.AppNavigator;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import share.BlogApiCalls;

/**
 * Navigation destination that shows the share route content with a dismiss action remembered
 * across recompositions.
 */
public final class ShareRouteLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final g2.p_2 modifier;
    public final ShareToExternalNetworkViewModel model;
    public final nq.a_2 onDismiss;
    public final u7.a0_2 navState;
    public final AppNavigator uiState;
    public final m9.i_2 imageLoader;

    public ShareRouteLambda(androidx.compose.ui.Modifier modifier, ShareToExternalNetworkViewModel model, kotlin.jvm.functions.Function0 onDismiss, androidx.navigation.NavHostController navState, AppNavigator uiState, coil.ImageLoader imageLoader) {
        super(4);
        this.modifier = modifier;
        this.model = model;
        this.onDismiss = onDismiss;
        this.navState = navState;
        this.uiState = uiState;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) p1;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        ((Number) p4).intValue();
        oq.q_2.checkNotNullParameter(composable, "$this$composable");
        oq.q_2.checkNotNullParameter(navBackStackEntry, "it");
        boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        g2.p_2 modifier = this.modifier;
        ShareToExternalNetworkViewModel shareToExternalNetworkViewModel = this.model;
        androidx.navigation.compose.r_2 onBack = new androidx.navigation.compose.r_2(this.navState, 2);
        u1.a0_2 composerImpl = (u1.a0_2) composer;
        composerImpl.Z(-681325917);
        nq.a_2 onDismiss = this.onDismiss;
        boolean dismissChanged = composerImpl.h(onDismiss);
        Object remembered = composerImpl.E();
        // The dismiss adapter is rebuilt only when onDismiss changes or on first composition, so
        // its identity stays stable.
        if (dismissChanged || remembered == u1.k_2.e) {
            remembered = new DismissAdapter(onDismiss, 14);
            composerImpl.l0(remembered);
        }
        kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) remembered;
        composerImpl.t(false);
        // The same navigation state is passed both inside the back handler and directly to the
        // content.
        BlogApiCalls.ShareRouteContent(modifier, shareToExternalNetworkViewModel, onBack, dismissAction, this.navState, this.uiState, this.imageLoader, composerImpl, 2392128, 0);
        return zp.z_2.a;
    }
}
