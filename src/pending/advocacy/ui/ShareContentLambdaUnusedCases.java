// Out of the build: the kinds of ShareContentLambda that no file constructs (1 a home content row,
// any other value a launchpad category row), moved here verbatim with renderItem and invoke's
// branches for them, and the imports only they use. Kind 0 (the network-selection destination,
// built by ShareNavHostBuilder) and kind 2 (a hero teaser slide, built by StoryCarousel) stay in
// the class.
import app.home.HomeContentItem;
import app.image.BaseUrlResolver;
import app.model.LaunchpadCategory;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;
import app.ui.compose.ComposeUiUtils;
import launchpad.CursorColumns;

    /**
     * Draws the item at index through kind's branch; the fields are read into locals and cast to
     * the types that branch needs.
     */
    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        Object onClick = this.onClick;
        kotlin.Function callback = this.callback;
        Object content = this.content;
        Object provider = this.provider;
        Object items = this.items;
        int indexChangedFlag = 32;
        int scopeUnchangedFlag = 2;
        switch (kind) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // The scope flag (4 changed, 2 unchanged) and the index flag (32 changed, 16
                // unchanged) are asked for only when the caller left their bits, 14 and 112, at
                // zero.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : scopeUnchangedFlag;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Skip recomposition when neither the scope nor the index changed
                if ((changed & 731) == 146) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // get throws IndexOutOfBoundsException past the list's end; the image loader and
                // the resolver are fetched on each draw through their providers.
                HomeContentItem homeContentItem = (HomeContentItem) ((List) items).get(index);
                coil.ImageLoader imageLoader = (coil.ImageLoader) ((kotlin.jvm.functions.Function0) provider).invoke();
                BaseUrlResolver baseUrlResolver = (BaseUrlResolver) ((kotlin.jvm.functions.Function0) content).invoke();
                kotlin.jvm.functions.Function2 firstAction = (kotlin.jvm.functions.Function2) callback;
                kotlin.jvm.functions.Function2 secondAction = (kotlin.jvm.functions.Function2) onClick;
                // Shifts the index bits from 112 down to slot 14, because index is
                // ContentItemRow's first argument; for example, 32 for a changed index becomes 4.
                int flags = ((changed & 112) | (changed & 14)) >> 3;
                ComposeUiUtils.ContentItemRow(index, homeContentItem, imageLoader, baseUrlResolver, firstAction, secondAction, composer, (flags & 14) | 4608 | (flags & 112));
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                if ((changed & 14) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : scopeUnchangedFlag;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Skipping needs the bits under mask 731 to equal 146: unchanged scope 2,
                // unchanged index 16, and 128 from the caller.
                if ((changed & 731) == 146) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // The list item at index goes to launchpadItem with the providers, callbacks and
                // view model in their fields' order.
                CursorColumns.launchpadItem((LaunchpadCategory) ((List) items).get(index), (kotlin.jvm.functions.Function0) provider, (kotlin.jvm.functions.Function2) content, (kotlin.jvm.functions.Function0) callback, (LaunchpadViewModel) onClick, composer, 32776);
                return;
            }
        }
    }

    // invoke:
        switch (this.kind) {
            case 1:
                // Casts the four arguments to scope, index, composer and flags; both cases call
                // renderItem, which branches on kind itself.
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) p1, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) p1, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
                return unit;
        }
