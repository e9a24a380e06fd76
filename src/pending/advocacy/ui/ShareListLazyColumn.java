/*
 * Fills a lazy column with one item per network. Each item is drawn by a variant-0
 * ShareListContent that receives the networks, linked types, shared networks, preview, click
 * callback, Context and UI model in that order.
 */
package advocacy.ui;

import android.content.Context;

import com.bumptech.glide.ComposableLambdas;

import java.util.List;

import core.Unit;

import functions.Function1;
import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import lazylist.ComposeLazyListScope;

public final class ShareListLazyColumn extends Lambda implements Function1 {
    public final List networks;
    public final List linkedTypes;
    public final List sharedNetworks;
    public final AdvocacyPreviewUiModel preview;
    public final Function2 onNetworkClick;
    public final Context context;
    public final ShareToExternalNetworkUiModel uiModel;

    public ShareListLazyColumn(List networks, List linkedTypes, List sharedNetworks, AdvocacyPreviewUiModel preview, Function2 onNetworkClick, Context context, ShareToExternalNetworkUiModel uiModel) {
        super(1);
        this.networks = networks;
        this.linkedTypes = linkedTypes;
        this.sharedNetworks = sharedNetworks;
        this.preview = preview;
        this.onNetworkClick = onNetworkClick;
        this.context = context;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeLazyListScope listScope = (ComposeLazyListScope)obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // The item count is the size of the same networks list the item body indexes, so every
        // index it receives is in range. A null list would fail here; ShareScreenScaffold passes
        // an empty list instead.
        ComposeLazyListScope.items(listScope, this.networks.size(), ComposableLambdas.composableLambdaInstance(new ShareListContent(this.networks, this.linkedTypes, this.sharedNetworks, this.preview, this.onNetworkClick, this.context, this.uiModel, 0), true, -166049640));
        return Unit.INSTANCE;
    }
}
