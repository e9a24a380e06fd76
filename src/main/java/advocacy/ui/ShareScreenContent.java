package advocacy.ui;



import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import java.util.List;

import app.flow.ShareScreenLambda;


import kotlin.Unit;






import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;






import app.globalsearch.ProviderLambda;


import screens.ComposeScreens;



/**
 * Two unrelated contents share this class, picked by variant. Variant 0 is the share-screen
 * navigation destination; variant 1 is a paged event-list item. The meaning of each field depends
 * on the variant.
 */
public final class ShareScreenContent extends Lambda implements Function4 {
    public final int variant;
    public final Object source;
    public final Object model;
    public final Function0 onClose;
    public final Object data;
    public final Object extra;
    public final Object viewModel;
    public final Object controller;
    public final Function1 onSelect;

    public ShareScreenContent(androidx.compose.ui.Modifier modifier, ShareToExternalNetworkUiModel uiModel, Function0 onClose, List networks, AdvocacyPreviewUiModel preview, ShareToExternalNetworkViewModel viewModel, androidx.navigation.NavHostController navController, Function1 onSelect) {
        super(4);
        this.variant = 0;
        this.source = modifier;
        this.model = uiModel;
        this.onClose = onClose;
        this.data = networks;
        this.extra = preview;
        this.viewModel = viewModel;
        this.controller = navController;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch(variant) {
            default: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope)obj;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry)obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
                ((Number)obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                boolean compositionScope = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.source;
                ShareToExternalNetworkUiModel uiModel = (ShareToExternalNetworkUiModel)this.model;
                androidx.compose.runtime.Composer composeComposer0 = composer;
                composeComposer0.startReplaceableGroup(-681328455);
                Function0 onClose = this.onClose;
                boolean changed = composeComposer0.changedInstance(onClose);
                Object remembered = composeComposer0.rememberedValue();
                // The back wrapper is recreated only when the onClose instance changes, so the
                // screen keeps a stable callback.
                if(changed || remembered == empty) {
                    remembered = new ProviderLambda(onClose, 13);
                    composeComposer0.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0)remembered;
                composeComposer0.endReplaceableGroup();
                // The flags passed here are read and ignored, so the destination always
                // recomposes.
                ComposeScreens.shareScreen(modifier, uiModel, onBack, new ShareScreenLambda(3, (ShareToExternalNetworkViewModel)this.viewModel, (androidx.navigation.NavHostController)this.controller, this.onSelect), (List)this.data, (AdvocacyPreviewUiModel)this.extra, composeComposer0, 294912, 0);
                return unit;
            }
        }
    }
}
