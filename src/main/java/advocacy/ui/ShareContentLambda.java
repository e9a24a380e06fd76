package advocacy.ui;


import g1.s0_2;

import app.media.ShareMediaHelpers;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;



import java.util.List;





/**
 * Function object shared by several Compose call sites; `kind` picks the body: 0 is the
 * network-selection nav destination, 1 a home content row, 2 a hero teaser slide, any other value
 * a launchpad category row.
 */
public final class ShareContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object items;
    public final Object onClick;
    public final Object provider;
    public final Object content;
    public final kotlin.Function callback;

    /**
     * The meaning of each field depends on `kind`; the casts in renderItem and invoke assume the
     * caller stored the matching types in the matching slots.
     */
    public ShareContentLambda(Object items, Object provider, Object content, kotlin.Function callback, Object onClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.provider = provider;
        this.content = content;
        this.callback = callback;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            default: {
                androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) p1;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.items;
                ShareToExternalNetworkViewModel model = (ShareToExternalNetworkViewModel) this.provider;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.content;
                NavigateBackAction onBack = new NavigateBackAction(navController);
                s0_2 networkAction = new s0_2(21, (kotlin.jvm.functions.Function1) this.onClick, model);
                androidx.compose.runtime.Composer composerImpl = composer;
                composerImpl.startReplaceableGroup(-681326268);
                kotlin.jvm.functions.Function1 callbackFunction = (kotlin.jvm.functions.Function1) this.callback;
                boolean callbackChanged = composerImpl.changedInstance(callbackFunction);
                Object remembered = composerImpl.rememberedValue();
                // The remembered adapter is rebuilt only when the callback changes, which keeps
                // identity stable for the child.
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ShareCallbackAction(1, callbackFunction);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 callbackAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceableGroup();
                // `networkAction` wraps the onClick function together with the view model.
                ImagesPreviewContentKt.NetworkSelectionContent(modifier, model, onBack, navController, (kotlin.jvm.functions.Function0) networkAction, callbackAction, composerImpl, 4160, 0);
                return unit;
            }
        }
    }
}
