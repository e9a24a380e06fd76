/*
 * Packs several no-argument callbacks for CreateStoryActivity into one Function0 class, chosen by
 * kind. Kind 0 builds a home navigator from the activity's navigatorFactory, and kinds 1 and 2
 * return the activity's imageLoader and imageUrlFormatter. Kind 3 opens CameraActivity for a
 * result, 4 calls submit(), and any other kind goes back. Kinds 0 to 2 return their value from
 * invoke(); the others run perform() and return Unit. CreateStoryContent creates kinds 1 to 5 and
 * hands them to CreateStoryScreen.
 */
package stories.creation;

import android.content.Intent;

import kotlin.Unit;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity;

import app.image.BaseUrlResolver;

import kotlin.jvm.functions.Function0;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.HomeNavigatorFactory;

public final class CreateStoryAction extends Lambda implements Function0 {
    public final int kind;
    public final CreateStoryActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HomeNavigatorFactory homeNavigatorFactory = null;
        Object object = null;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (kind) {
            case 0: {
                HomeNavigatorFactory navigatorFactory = createStoryActivity.navigatorFactory;
                // An unset injected field makes this throw UninitializedPropertyAccessException,
                // so invoke() only works once the activity's fields are populated.
                if (navigatorFactory != null) {
                    homeNavigatorFactory = navigatorFactory;
                    object = homeNavigatorFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                }
                return homeNavigatorFactory.createHomeNavigator(createStoryActivity);
            }
            case 1: {
                ImageLoader imageLoader = createStoryActivity.imageLoader;
                if (imageLoader != null) {
                    object = imageLoader;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return object;
            }
            case 2: {
                BaseUrlResolver imageUrlFormatter = createStoryActivity.imageUrlFormatter;
                if (imageUrlFormatter != null) {
                    object = imageUrlFormatter;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                }
                return object;
            }
            case 3:
                // Kinds 3, 4 and the default all share perform(), which switches on kind again.
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int kind = this.kind;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (kind) {
            case 3: {
                int stable = CreateStoryActivity.$stable;
                createStoryActivity.getClass();
                // Request code 2 tags the result; CameraActivityHolder ends CameraActivity through
                // finishWith with the saved photo URI.
                createStoryActivity.startActivityForResult(new Intent(createStoryActivity, CameraActivity.class), 2);
                return;
            }
            case 4: {
                int stable = CreateStoryActivity.$stable;
                createStoryActivity.submit();
                return;
            }
            default:
                // Kind 5, as passed by CreateStoryContent, lands here.
                createStoryActivity.onBackPressed();
                return;
        }
    }

    /**
     * super(0) gives the Lambda arity zero, matching Function0.
     */
    public CreateStoryAction(CreateStoryActivity createStoryActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = createStoryActivity;
    }
}
