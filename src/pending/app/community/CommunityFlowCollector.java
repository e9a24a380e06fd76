/*
 * A collector that, on each emit, forwards data about one community into an outer flow collector.
 * The constructor used fixes kind. With kind 0 it ignores the emitted value and emits every value
 * of the database's observed community through a FlowEmitAdapter. With kind 1 it treats the value
 * as a u0_2 and branches on res.a.Y(). Both constructors store the same three values; the second
 * ignores its extra int.
 */
package app.community;

import app.flow.FlowEmitAdapter;

import app.wiki.IndexedFlow;
import app.wiki.PermissionEmitter;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import gw.u0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

public final class CommunityFlowCollector implements FlowCollector {
    public final int kind;
    public final FlowCollector $this_flow;
    public final String $id;
    public final CommunityRepository this$0;

    public CommunityFlowCollector(FlowCollector flowCollector, CommunityRepository communityRepository, String str) {
        this.kind = 0;
        this.$this_flow = flowCollector;
        this.this$0 = communityRepository;
        this.$id = str;
    }

    public CommunityFlowCollector(FlowCollector flowCollector, CommunityRepository communityRepository, String str, int variant) {
        this.kind = 1;
        this.$this_flow = flowCollector;
        this.this$0 = communityRepository;
        this.$id = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CommunityRepository this$0 = this.this$0;
        String str = this.$id;
        switch (this.kind) {
            case 0: {
                Flow flow = this$0.communityDao.observeCommunity(str);
                // emitAll suspends until the observed flow ends; a suspension marker is passed
                // back to the caller unchanged.
                Object collect = FlowKt.emitAll(this.$this_flow, new FlowEmitAdapter(flow, 20), continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            default: {
                u0_2 res = (u0_2) obj;
                if (res.a.Y()) {
                    // When res.a.Y() is true, the flow built from EmitResultContinuation is
                    // collected through a PermissionEmitter tied to the outer collector, the
                    // repository and the id.
                    Object collect = FlowKt.flow(new EmitResultContinuation(res, null)).collect(new PermissionEmitter(res, this.$this_flow, this$0, str, 5), continuation);
                    if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collect;
                    }
                } else {
                    String message = res.a.M;
                    // Otherwise the error handler receives an UnsuccessfulRequestException, and
                    // the stored community is then emitted through an IndexedFlow that also holds
                    // res.
                    this$0.errorHandler.handle(UnsuccessfulRequestException.INSTANCE);
                    Flow flow = this$0.communityDao.observeCommunity(str);
                    Object collect2 = FlowKt.emitAll(this.$this_flow, new IndexedFlow(flow, res, 6), continuation);
                    if (collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collect2;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
