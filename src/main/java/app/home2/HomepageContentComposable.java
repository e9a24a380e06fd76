/*
 * Compose content lambda for the homepage story carousel, with two modes picked by type. Type 0
 * draws StoryCarousel for the held items and wires in fragment-backed callbacks: a URL resolver, a
 * link router and an image-loader supplier. Any other type draws AppTheme and gives it, as
 * content, a new type-0 instance with the same items and fragment, so the carousel renders inside
 * the theme. Both modes skip their work when the changed flags mark the inputs unchanged and the
 * composer is skipping.
 */
package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.stories.ui2.StoryUiKt;

import app.theme.ThemeKt;

public final class HomepageContentComposable extends Lambda implements Function2 {

    public final int type;

    public final List items;

    public final HomepageFragment fragment;

    public HomepageContentComposable(List list, HomepageFragment homepageFragment, int type) {
        super(2);
        this.type = type;
        this.items = list;
        this.fragment = homepageFragment;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                // skip recomposition when the inputs are unchanged
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                List list = this.items;
                Intrinsics.checkNotNullExpressionValue(list, "$it");
                // HomepageLinkHandler type 0 resolves image URLs through the fragment's prefs and
                // type 1 routes tapped links; HomepageDependencyProvider type 1 supplies the
                // fragment's image loader when asked.
                StoryUiKt.StoryCarousel(list, new HomepageLinkHandler(this.fragment, 0),
                        new HomepageLinkHandler(this.fragment, 1),
                        new HomepageDependencyProvider(this.fragment, 1), composer, 8, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The inner lambda is wrapped by composableLambda under a fixed key, so the same
                // content group is tracked across recompositions.
                ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer2, -2099595417, true,
                        new HomepageContentComposable(this.items, this.fragment, 0)), composer2, 48, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
