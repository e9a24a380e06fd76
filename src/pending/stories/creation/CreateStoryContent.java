package stories.creation;

import base.Unit;

import com.bumptech.glide.ComposableLambdas;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import compose.ComposeComposer;
import compose.ComposeCompositionLocals;
import compose.ComposeCompositionScope;
import compose.ComposeContentHolder;

import functions.Function2;

import jvm.Lambda;

import screens.CreateStoryScreen;

import app.theme.ThemeKt;

/**
 * Activity content lambda; any kind other than 0 wraps the theme around a kind 0 instance, which
 * draws the story creation screen.
 */
public final class CreateStoryContent extends Lambda implements Function2 {
    public final int kind;
    public final CreateStoryActivity activity;

    public CreateStoryContent(CreateStoryActivity createStoryActivity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = createStoryActivity;
    }

    public final void content(ComposeContentHolder composeContentHolder, int n) {
        int kind = this.kind;
        CreateStoryActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Skip recomposition when nothing changed
                if ((n & 0xB) == 2) {
                    ComposeComposer composer = (ComposeComposer) composeContentHolder;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCompositionScope composeCompositionScope = ComposeCompositionLocals.current;
                CreateStoryViewModel createStoryViewModel = activity.getViewModel();
                // Action kinds 1 and 2 supply the loader and formatter, 3 opens the camera, 4
                // submits and 5 goes back.
                CreateStoryScreen.content(null, new CreateStoryAction(activity, 1), new CreateStoryAction(activity, 2), createStoryViewModel,
                        new CreateStoryAction(activity, 3), new CreateStoryAction(activity, 4), new CreateStoryAction(activity, 5),
                        composeContentHolder, 4096, 1);
                return;
            }
            default: {
                if ((n & 0xB) == 2) {
                    ComposeComposer composer = (ComposeComposer) composeContentHolder;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCompositionScope composeCompositionScope = ComposeCompositionLocals.current;
                // The key 1454940372 must stay fixed so the remembered lambda survives
                // recomposition.
                ThemeKt.AppTheme(false, ComposableLambdas.rememberComposableLambda(composeContentHolder, 1454940372, new CreateStoryContent(activity, 0)), composeContentHolder, 48, 1);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.content((ComposeContentHolder) composer, ((Number) changed).intValue());
                return unit;
            default:
                this.content((ComposeContentHolder) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
