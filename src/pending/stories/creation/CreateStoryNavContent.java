package stories.creation;

import app.actions.ClickActionRunner;

import androidx.navigation.compose.NavControllerAction;

import animation.AnimatedScope;

import audience.AudienceScreen;

import base.Unit;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import compose.ComposeCompositionLocals;
import compose.ComposeCompositionScope;
import compose.ComposeContentHolder;

import app.util.AppUtils;

import functions.ClickAction;
import functions.Function4;

import jvm.Intrinsics;
import jvm.Lambda;

import modifier.ComposeModifier;

import navhost.NavBackStackEntry;
import navhost.NavHostController;

/**
 * Navigation destination content; kind 0 shows the editor screen and any other value shows the
 * audience screen, both sharing the modifier, view model and navigate callback.
 */
public final class CreateStoryNavContent extends Lambda implements Function4 {
    public final int kind;
    public final ComposeModifier modifier;
    public final CreateStoryViewModel viewModel;
    public final ClickAction onNavigate;
    public final NavHostController navController;

    public CreateStoryNavContent(ComposeModifier composeModifier, CreateStoryViewModel createStoryViewModel, ClickAction clickAction, NavHostController navHostController, int kind) {
        super(4);
        this.kind = kind;
        this.modifier = composeModifier;
        this.viewModel = createStoryViewModel;
        this.onNavigate = clickAction;
        this.navController = navHostController;
    }

    public final void screen(AnimatedScope animatedScope, NavBackStackEntry navBackStackEntry, ComposeContentHolder composeContentHolder) {
        int kind = this.kind;
        NavHostController navController = this.navController;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposeCompositionScope composeCompositionScope = ComposeCompositionLocals.current;
                // Each NavControllerAction index picks a different navigation step on the same
                // controller; the trailing 512 is the changed-flags value passed to the
                // composable.
                AppUtils.editorScreen(this.modifier, new NavControllerAction(navController, 4), this.viewModel,
                        new NavControllerAction(navController, 5), new ClickActionRunner(7, navController, this.viewModel), this.onNavigate, composeContentHolder, 512);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposeCompositionScope composeCompositionScope = ComposeCompositionLocals.current;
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
                AnimatedScope animatedScope = (AnimatedScope) scope;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
                ComposeContentHolder composeContentHolder = (ComposeContentHolder) composer;
                ((Number) changed).intValue();
                this.screen(animatedScope, navBackStackEntry, composeContentHolder);
                return unit;
            }
            default: {
                AnimatedScope animatedScope = (AnimatedScope) scope;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
                ComposeContentHolder composeContentHolder = (ComposeContentHolder) composer;
                ((Number) changed).intValue();
                this.screen(animatedScope, navBackStackEntry, composeContentHolder);
                return unit;
            }
        }
    }
}
