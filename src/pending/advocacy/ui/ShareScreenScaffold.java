/*
 * Composable body that lays out the network list. Unless the composer can skip it, it shows a lazy
 * column with the shared list arrangement, whose content is a ShareListLazyColumn built from the
 * captured values. The captured values are passed through unchanged, except that a null network
 * list becomes an empty one.
 */
package advocacy.ui;

import android.content.Context;

import java.util.List;

import app.story.render.ComposeLayoutDefaults;

import collections.ListUtils;

import core.Unit;

import functions.Function2;

import jvm.ComposeRuntimeUtils;
import jvm.Lambda;

import runtime.ComposeComposer;
import runtime.ComposeCompositionScope;
import runtime.ComposeCompositionScopes;
import runtime.ComposeContentHolder;

public final class ShareScreenScaffold extends Lambda implements Function2 {
    public final List networks;
    public final List linkedTypes;
    public final List sharedNetworks;
    public final AdvocacyPreviewUiModel preview;
    public final Function2 onNetworkClick;
    public final Context context;
    public final ShareToExternalNetworkUiModel uiModel;

    public ShareScreenScaffold(List networks, List linkedTypes, List sharedNetworks, AdvocacyPreviewUiModel preview, Function2 onNetworkClick, Context context, ShareToExternalNetworkUiModel uiModel) {
        super(2);
        this.networks = networks;
        this.linkedTypes = linkedTypes;
        this.sharedNetworks = sharedNetworks;
        this.preview = preview;
        this.onNetworkClick = onNetworkClick;
        this.context = context;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContentHolder composeContentHolder0 = (ComposeContentHolder)obj;
        ComposeComposer skippingComposer;
        // Flags whose bits masked by 11 equal 2, such as 2 or 6, let a skipping composer keep the
        // previous output; any other value redraws the list.
        if((((Number)obj2).intValue() & 11) == 2 && (skippingComposer = (ComposeComposer)composeContentHolder0).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        }
        else {
            ComposeCompositionScope compositionScope = ComposeCompositionScopes.current;
            List networks = this.networks;
            // A null network list becomes an empty list, so ShareListLazyColumn sees size 0 and
            // adds no items instead of throwing a NullPointerException.
            List list0 = networks == null ? ListUtils.emptyList() : networks;
            // Only the arrangement and the content lambda are supplied; the remaining column
            // arguments are null or false.
            ComposeRuntimeUtils.lazyColumn(null, null, null, false, ComposeLayoutDefaults.listArrangement, null, null, false, new ShareListLazyColumn(list0, this.linkedTypes, this.sharedNetworks, this.preview, this.onNetworkClick, this.context, this.uiModel), composeContentHolder0, 24576, 239);
        }
        return Unit.INSTANCE;
    }
}
