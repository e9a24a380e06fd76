/*
 * Zero-argument callbacks for CreateStoryDialog, chosen by index. Index 0 builds a home navigator
 * for the host activity, 1 dismisses the dialog, 2 and 3 select the text and media start options,
 * and any other index selects the camera option. invoke handles index 0 itself and sends every
 * other index through invokeVoid, returning Unit for those.
 */
package app.stories.creation;

import app.di.HomeNavigatorFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CreateStoryActionLambda extends Lambda implements Function0 {
    public final int index;
    public final CreateStoryDialog fragment;

    public CreateStoryActionLambda(
            final CreateStoryDialog createStoryDialog,
            final int index) {
        super(0);
        this.index = index;
        this.fragment = createStoryDialog;
    }

    @Override
    public final Object invoke() {
        final var variant = this.index;
        final var viewModelFactory = this.fragment;
        switch (variant) {
            case 0:
                HomeNavigatorFactory homeNavigatorFactory = viewModelFactory.navigatorFactory;
                if (homeNavigatorFactory == null) {
                    // Throws Kotlin's uninitialized-property exception when navigatorFactory was
                    // never injected.
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                    homeNavigatorFactory = null;
                }

                // requireActivity throws when the dialog is not attached, so this branch must run
                // while the dialog is shown.
                final var activity = viewModelFactory.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                return homeNavigatorFactory.createHomeNavigator(activity);
            case 1:
                invokeVoid();

                Unit unit = Unit.INSTANCE;
                return unit;
            case 2:
                invokeVoid();

                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                invokeVoid();

                Unit unit3 = Unit.INSTANCE;
               return unit3;
            // Covers index 4 and any other unlisted value, including negatives; invokeVoid's own
            // default then selects the camera option.
            default:
                invokeVoid();

                Unit unit4 = Unit.INSTANCE;
                return unit4;
        }
    }

    // Actions that return nothing: close the dialog or pick how the story starts
    public final void invokeVoid() {
        final var variant = this.index;
        final var viewModelFactory = this.fragment;
        switch (variant) {
            case 1:
                viewModelFactory.dismiss();
                return;
            case 2:
                CreateStoryDialog.selectStartOption(viewModelFactory, "keyStartWithText");
                return;
            case 3:
                CreateStoryDialog.selectStartOption(viewModelFactory, "keyStartWithMedia");
                return;
            // Index 0 never reaches this method through invoke, but calling invokeVoid directly
            // with 0 would fall here and select the camera option.
            default:
                CreateStoryDialog.selectStartOption(viewModelFactory, "keyStartWithCamera");
                return;
        }
    }
}
