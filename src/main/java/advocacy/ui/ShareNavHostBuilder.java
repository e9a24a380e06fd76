/*
 * Registers four routes on a NavGraphBuilder: select_network, images_preview, write_network and
 * loading. Each route's content is a composable lambda instance with its own fixed key, wrapping a
 * content object that receives a subset of the values captured here. invoke is the builder block,
 * so each call adds all four routes to the graph under construction and returns Unit. The route
 * strings are the only link between these destinations and whatever navigates through
 * navController, so renaming one here means changing every navigate call that uses it.
 */
package advocacy.ui;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.compose.NavGraphBuilderKt;

public final class ShareNavHostBuilder extends Lambda implements Function1 {
    /**
     * Captured values are split among the routes: closeAction, items, activeChannel and uiModel
     * reach only select_network; previewAction only images_preview; writeAction, navigator and
     * imageLoader only write_network; selectAction goes to select_network and images_preview;
     * modifier, viewModel and navController go to all four.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final ShareToExternalNetworkUiModel uiModel;
    public final Function0 closeAction;
    public final List items;
    public final AdvocacyPreviewUiModel activeChannel;
    public final ShareToExternalNetworkViewModel viewModel;
    public final androidx.navigation.NavHostController navController;
    public final Function1 selectAction;
    public final Function1 previewAction;
    public final Function0 writeAction;
    public final androidx.media3.exoplayer.ExoPlayer navigator;
    public final coil.ImageLoader imageLoader;

    public ShareNavHostBuilder(androidx.compose.ui.Modifier composeModifier, ShareToExternalNetworkUiModel shareToExternalNetworkUiModel, Function0 clickAction, List list, AdvocacyPreviewUiModel activeChannel, ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, androidx.navigation.NavHostController navHostController, Function1 function1, Function1 function12, Function0 clickAction2, androidx.media3.exoplayer.ExoPlayer appNavigator, coil.ImageLoader loader) {
        super(1);
        this.modifier = composeModifier;
        this.uiModel = shareToExternalNetworkUiModel;
        this.closeAction = clickAction;
        this.items = list;
        this.activeChannel = activeChannel;
        this.viewModel = shareToExternalNetworkViewModel;
        this.navController = navHostController;
        this.selectAction = function1;
        this.previewAction = function12;
        this.writeAction = clickAction2;
        this.navigator = appNavigator;
        this.imageLoader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavGraphBuilder NavHost = (androidx.navigation.NavGraphBuilder) obj;
        // A null builder throws NullPointerException before any route is added.
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        // The two empty lists give the route no arguments and no deep links, and the null
        // parameters leave the remaining options at their defaults; the same pattern repeats for
        // each route below.
        NavGraphBuilderKt.composable(NavHost, "select_network", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(157891153, true, new ShareScreenContent(this.modifier, this.uiModel, this.closeAction, this.items, this.activeChannel, this.viewModel, this.navController, this.selectAction)));
        NavGraphBuilderKt.composable(NavHost, "images_preview", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2009796936, true, new ShareContentLambda(this.modifier, this.viewModel, this.navController, this.previewAction, this.selectAction, 0)));
        NavGraphBuilderKt.composable(NavHost, "write_network", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1241382391, true, new ShareRouteLambda(this.modifier, this.viewModel, this.writeAction, this.navController, this.navigator, this.imageLoader)));
        // The loading route needs only the modifier, controller and view model, which is exactly
        // what the single NetworkListItemsContent constructor takes.
        NavGraphBuilderKt.composable(NavHost, "loading", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-197594422, true, new NetworkListItemsContent(this.modifier, this.navController, this.viewModel)));
        return Unit.INSTANCE;
    }
}
