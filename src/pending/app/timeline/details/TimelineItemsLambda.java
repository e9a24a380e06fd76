/*
 * One class serves two SharedPostFragment callbacks, picked by which constructor runs. The
 * (fragment, list) constructor makes kind 0, which pushes the captured list into the fragment's
 * adapter at a given position. The (ArrayList, fragment) constructor makes kind 1, a composable
 * body. Kind 1 renders the captured items with the fragment's Coil loader and URL formatter and
 * hands render a kind-0 instance built on the same list.
 */
package app.timeline.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.attachments.AttachmentIcons;
import app.image.BaseUrlResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimelineItemsLambda extends Lambda implements Function2 {
    public final int kind;
    public final List items;
    public final SharedPostFragment owner;

    public TimelineItemsLambda(SharedPostFragment sharedPostFragment, List list) {
        super(2);
        this.kind = 0;
        this.owner = sharedPostFragment;
        this.items = list;
    }

    public TimelineItemsLambda(ArrayList arrayList, SharedPostFragment sharedPostFragment) {
        super(2);
        this.kind = 1;
        this.items = arrayList;
        this.owner = sharedPostFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List list = this.items;
        SharedPostFragment sharedPostFragment = this.owner;
        switch (kind) {
            case 0:
                KotlinCheck:
                {
                    // The incoming list is checked for null but not otherwise used; the adapter
                    // always gets the captured list. Example: invoke(anyList, 3) calls
                    // updateItems(3, items).
                    List ignoredList = (List) obj;
                    int position = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(ignoredList, "<anonymous parameter 0>");
                    sharedPostFragment.getAdapter().updateItems(position, list);
                }
                return unit;
            default:
                // obj2 carries change flags. When they masked with 0xb give 2 and the composer is
                // skipping, nothing is drawn. Example: flags 2 give 2 and skip while skipping;
                // flags 3 give 3 and always render.
                Composer composer = (Composer) obj;
                // skip recomposition when the inputs are unchanged
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                u1.u_2 composeMarker = u1.b0_2.a;
                List currentItems = this.items;
                m9.i_2 coilImageLoader = sharedPostFragment.coilImageLoader;
                // Both fields are filled by injectFields during attach, so composing before that
                // throws UninitializedPropertyAccessException. The null assignment after each
                // throw is never reached.
                if (coilImageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coilImageLoader");
                    coilImageLoader = null;
                }
                BaseUrlResolver imageUrlFormatter = sharedPostFragment.imageUrlFormatter;
                if (imageUrlFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                    imageUrlFormatter = null;
                }
                // The nested kind-0 lambda gets the same items field as its list, so its callback
                // updates the adapter with exactly the list being rendered.
                AttachmentIcons.render(currentItems, coilImageLoader, imageUrlFormatter, new TimelineItemsLambda(sharedPostFragment, list), composer, 584);
                return unit;
        }
    }
}
