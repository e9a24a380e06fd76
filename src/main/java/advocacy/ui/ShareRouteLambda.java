/*
 * Composes the share route as an animated navigation destination. invoke receives the destination
 * scope, the back stack entry, the composer and the change flags. It passes the captured modifier,
 * view model, controller, player and image loader to BlogApiCalls.ShareRouteContent. Back
 * navigation is a NavigateBackAction over the NavHostController, and the dismiss callback is
 * wrapped in a DismissAdapter that is kept across recompositions.
 */
package advocacy.ui;

import app.report.ui.DismissAdapter;
import androidx.media3.exoplayer.ExoPlayer;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import share.BlogApiCalls;

public final class ShareRouteLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.ui.Modifier modifier;
    public final ShareToExternalNetworkViewModel model;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.navigation.NavHostController navState;
    public final ExoPlayer uiState;
    public final coil.ImageLoader imageLoader;

    public ShareRouteLambda(androidx.compose.ui.Modifier modifier, ShareToExternalNetworkViewModel model, kotlin.jvm.functions.Function0 onDismiss, androidx.navigation.NavHostController navState, ExoPlayer uiState, coil.ImageLoader imageLoader) {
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
        // Both the scope and the back stack entry must be non-null, even though only the composer
        // is used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.ui.Modifier modifier = this.modifier;
        ShareToExternalNetworkViewModel shareToExternalNetworkViewModel = this.model;
        NavigateBackAction onBack = new NavigateBackAction(this.navState);
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-681325917);
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        boolean dismissChanged = composerImpl.changedInstance(onDismiss);
        Object remembered = composerImpl.rememberedValue();
        // The DismissAdapter is recreated only on first composition or when a different onDismiss
        // instance arrives, so ShareRouteContent gets the same action object between
        // recompositions.
        if (dismissChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new DismissAdapter(onDismiss, 14);
            composerImpl.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) remembered;
        composerImpl.endReplaceableGroup();
        // navState is used both as the back target and as the controller handed to the content.
        BlogApiCalls.ShareRouteContent(modifier, shareToExternalNetworkViewModel, onBack, dismissAction, this.navState, this.uiState, this.imageLoader, composerImpl, 2392128, 0);
        return kotlin.Unit.INSTANCE;
    }
}
