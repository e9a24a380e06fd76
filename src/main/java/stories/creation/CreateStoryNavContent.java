/*
 * Provides the composable content of two navigation destinations as one Function4 class. Kind 0
 * shows AppUtils.editorScreen and any other kind shows AudienceScreen. Both share the modifier,
 * the CreateStoryViewModel and the onNavigate callback, and get NavControllerAction callbacks
 * built around the same NavHostController. invoke() casts the four arguments, ignores the changed
 * value and calls screen().
 */
package stories.creation;

import app.actions.ClickActionRunner;

import androidx.navigation.compose.NavControllerAction;

import androidx.compose.animation.AnimatedContentScope;

import audience.AudienceScreen;

import kotlin.Unit;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import androidx.compose.runtime.Composer;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class CreateStoryNavContent extends Lambda implements Function4 {
    public final int kind;
    public final Modifier modifier;
    public final CreateStoryViewModel viewModel;
    public final Function0 onNavigate;
    public final NavHostController navController;

    /**
     * Both kinds receive the viewModel passed here, so whatever state it holds is shared between
     * the editor and audience screens.
     */
    public CreateStoryNavContent(Modifier composeModifier, CreateStoryViewModel createStoryViewModel, Function0 clickAction, NavHostController navHostController, int kind) {
        super(4);
        this.kind = kind;
        this.modifier = composeModifier;
        this.viewModel = createStoryViewModel;
        this.onNavigate = clickAction;
        this.navController = navHostController;
    }

    public final void screen(AnimatedContentScope animatedScope, NavBackStackEntry navBackStackEntry, Composer composeContentHolder) {
        int kind = this.kind;
        NavHostController navController = this.navController;
        switch (kind) {
            case 0: {
                // Both checks throw if the navigation scope or the back stack entry is null; the
                // entry is not read otherwise.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // The editor gets NavControllerAction kinds 4 and 5 and a ClickActionRunner of
                // kind 7 that also holds the view model; what each does is defined in those
                // classes.
                AppUtils.editorScreen(this.modifier, new NavControllerAction(navController, 4), this.viewModel,
                        new NavControllerAction(navController, 5), new ClickActionRunner(7, navController, this.viewModel), this.onNavigate, composeContentHolder, 512);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // The audience screen gets only NavControllerAction kind 6 from the controller.
                AudienceScreen.content(this.modifier, new NavControllerAction(navController, 6), this.viewModel, this.onNavigate, composeContentHolder, 512);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
                Composer composeContentHolder = (Composer) composer;
                ((Number) changed).intValue();
                // The changed value is unboxed but not forwarded; screen() always passes the fixed
                // flags 512 instead.
                this.screen(animatedScope, navBackStackEntry, composeContentHolder);
                return unit;
            }
            default: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
                Composer composeContentHolder = (Composer) composer;
                ((Number) changed).intValue();
                this.screen(animatedScope, navBackStackEntry, composeContentHolder);
                return unit;
            }
        }
    }
}
