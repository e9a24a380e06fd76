package app.media;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The app's own composables that still wait in the step, in their compiled form (an explicit
 * composer), for the Kotlin code written in that form, as [ComposeCalls] does for the built ones;
 * each passes its arguments on to the same call.
 */
public final class ComposeStepCalls {

    private ComposeStepCalls() {
    }

    /** [app.stories.ui2.StoryUiKt]'s story creation sheet (write a post, media or camera). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void CreateStorySheet(Context context, CreateStoryBottomDialogViewModel viewModel, Function0 dismiss,
            Function0 startWithPost, Function0 startWithMedia, Function0 startWithCamera, Composer composer, int changed) {
        app.stories.ui2.StoryUiKt.createStoryDialogContent(context, viewModel, dismiss, startWithPost, startWithMedia,
                startWithCamera, composer, changed);
    }

    /** [app.home]'s DashboardHeader (the dashboard's welcome line). */
    public static void dashboardHeader(app.home.DashboardFragment fragment, app.home.HomeTranslationsUiModel translations, Composer composer,
            int changed) {
        app.home.DashboardContentKt.DashboardHeader(fragment, translations, composer, changed);
    }
}
