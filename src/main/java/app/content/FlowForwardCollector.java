/*
 * Collector that, for each value it receives, ignores that value and streams the owner's news
 * query into the downstream collector, using the query text and archived flag fixed at
 * construction.
 */
package app.content;

import app.flow.FlowEmitAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowForwardCollector implements FlowCollector {
    public final ContentRepository owner;
    public final String query;
    public final boolean includeArchived;
    public final FlowCollector downstream;

    public FlowForwardCollector(FlowCollector flowCollector, ContentRepository contentRepository, String str, boolean z) {
        this.owner = contentRepository;
        this.query = str;
        this.includeArchived = z;
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A new observeNews flow is opened for every emitted value, so each upstream emission
        // starts the news stream again.
        Flow flow = this.owner.newsDao.observeNews(this.query, this.includeArchived);
        FlowEmitAdapter adapter = new FlowEmitAdapter(flow, 15);
        Object emitAll = FlowKt.emitAll(this.downstream, adapter, continuation);
        // emitAll suspends until the whole inner flow has been forwarded; the suspension marker is
        // passed up unchanged so the caller suspends as well.
        if (emitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emitAll;
        }
        return Unit.INSTANCE;
    }
}
