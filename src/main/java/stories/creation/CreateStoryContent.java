/*
 * Supplies the Compose content for CreateStoryActivity as one Function2 class with two kinds. The
 * default kind wraps the screen in AppTheme, passing a composable lambda of kind 0. Kind 0 reads
 * the activity's view model and calls CreateStoryScreen.content with CreateStoryAction callbacks
 * of kinds 1 through 5. invoke() unboxes the Compose changed flags and hands them to content().
 */
package stories.creation;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import screens.CreateStoryScreen;

import app.theme.ThemeKt;

public final class CreateStoryContent extends Lambda implements Function2 {
    public final int kind;
    public final CreateStoryActivity activity;

    public CreateStoryContent(CreateStoryActivity createStoryActivity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = createStoryActivity;
    }

    /**
     * n is the changed-flags word from Compose; both kinds use it only to decide whether to skip.
     */
    public final void content(Composer composeContentHolder, int n) {
        int kind = this.kind;
        CreateStoryActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Skip recomposition when nothing changed
                if ((n & 0xB) == 2) {
                    Composer composer = composeContentHolder;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                CreateStoryViewModel createStoryViewModel = activity.getViewModel();
                // The five callbacks supply the image loader, supply the URL formatter, open the
                // camera, submit and go back, in that order; new instances are created on every
                // pass through this branch.
                CreateStoryScreen.content(null, new CreateStoryAction(activity, 1), new CreateStoryAction(activity, 2), createStoryViewModel,
                        new CreateStoryAction(activity, 3), new CreateStoryAction(activity, 4), new CreateStoryAction(activity, 5),
                        composeContentHolder, 4096, 1);
                return;
            }
            default: {
                // As in kind 0, skipping needs both the flag test and composer.getSkipping() to
                // hold.
                if ((n & 0xB) == 2) {
                    Composer composer = composeContentHolder;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // The inner content is a kind 0 instance of this class, so the theme is applied
                // around the whole screen.
                ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composeContentHolder, 1454940372, true, new CreateStoryContent(activity, 0)), composeContentHolder, 48, 1);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.content((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                this.content((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
