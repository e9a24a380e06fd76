/*
 * Wraps an upstream Flow so that collecting it feeds every upstream value through a
 * MessageFlowCollector. That collector is built from the downstream collector, the
 * retrofit2.Response held here and a variant index. The index is fixed at construction and picks
 * the variant. Each branch collects upstream once, then either passes the coroutine suspension
 * marker straight up or finishes with Unit. No state is kept between collections, so the same
 * IndexedFlow can be collected more than once.
 */
package app.wiki;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Variant selector handed to MessageFlowCollector: values 0 to 6 pass through unchanged, and
     * any other value, negatives included, becomes 7 (index 12 yields a collector built with 7).
     */
    public final int index;
    /**
     * Passed unchanged to every MessageFlowCollector this flow creates.
     */
    public final retrofit2.Response scope;
    public final Flow upstream;

    public IndexedFlow(Flow flow, retrofit2.Response scope, int index) {
        this.index = index;
        this.upstream = flow;
        this.scope = scope;
    }

    /**
     * A fresh MessageFlowCollector is made on each call. COROUTINE_SUSPENDED is returned when
     * upstream collection suspends, so the caller's continuation resumes later; otherwise upstream
     * has finished and Unit is returned.
     */
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit;
        switch(this.index) {
            case 0:
                Object collectResult = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 0), continuation);
                unit = Unit.INSTANCE;
                if (collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult;
                }
                break;
            case 1:
                Object collectResult1 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 1), continuation);
                unit = Unit.INSTANCE;
                if (collectResult1 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult1;
                }
                break;
            case 2:
                Object collectResult2 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 2), continuation);
                unit = Unit.INSTANCE;
                if (collectResult2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult2;
                }
                break;
            case 3:
                Object collectResult3 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 3), continuation);
                unit = Unit.INSTANCE;
                if (collectResult3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult3;
                }
                break;
            case 4:
                Object collectResult4 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 4), continuation);
                unit = Unit.INSTANCE;
                if (collectResult4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult4;
                }
                break;
            case 5:
                Object collectResult5 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 5), continuation);
                unit = Unit.INSTANCE;
                if (collectResult5 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult5;
                }
                break;
            case 6:
                Object collectResult6 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 6), continuation);
                unit = Unit.INSTANCE;
                if (collectResult6 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult6;
                }
                break;
            // Catch-all branch, which passes 7 explicitly instead of this.index.
            default:
                Object collectResult7 = this.upstream.collect(new MessageFlowCollector(flowCollector, this.scope, 7), continuation);
                unit = Unit.INSTANCE;
                if (collectResult7 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collectResult7;
                }
                break;
        }
        return unit;
    }
}
