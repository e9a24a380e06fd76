/*
 * Stores the arguments for one of three section composables and replays them when invoked with a
 * holder. The first constructor always sets kind 2 and stores two lists, callbacks, a
 * FeaturedPostRepository and a modifier. The second stores a HomeSection, two StateFlows and
 * callbacks, with a kind the caller chooses. renderContent casts the shared fields back to the
 * types the chosen composable expects, and passes changedFlags with bit 1 set through c_2.t0
 * instead of the flags given to invoke.
 */
package app.stories.ui3;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import oq.Lambda;

import app.content.FeaturedPostRepository;

import app.home.HomeSection;

import app.persistence.dao.AbstractResultCallable;

import zp.Unit;

public final class ContentRenderer extends Lambda implements nq.Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final nq.Function0 fn0;
    public final nq.Function0 fn1;
    public final nq.Function0 fn2;
    public final Object extra0;
    /**
     * The types change with the constructor. fn3 holds a Function0 for kind 2 and a Function2 for
     * kinds 0 and 1. extra0 is a repository or a StateFlow, and extra1 is a modifier or an nq.k_2.
     */
    public final zp.Function fn3;
    public final Object extra1;
    public final int changedFlags;

    public ContentRenderer(List list, List list1, nq.Function0 clickAction0, nq.Function0 clickAction1, nq.Function0 clickAction2, FeaturedPostRepository repository, nq.Function0 clickAction3, g2.p_2 modifier, int changed) {
        super(2);
        this.kind = 2;
        this.arg0 = list;
        this.arg1 = list1;
        this.fn0 = clickAction0;
        this.fn1 = clickAction1;
        this.fn2 = clickAction2;
        this.extra0 = repository;
        this.fn3 = clickAction3;
        this.extra1 = modifier;
        this.changedFlags = changed;
    }

    /**
     * kindValue should be 0 or 1 here. Any other value sends the stored HomeSection and StateFlows
     * to the FeaturedContent branch, whose casts expect the first constructor's types.
     */
    public ContentRenderer(HomeSection section, StateFlow flow, nq.Function0 clickAction0, nq.Function0 clickAction1, nq.Function2 function2, nq.Function0 clickAction2, nq.k_2 function1, StateFlow extraFlow, int changed, int kindValue) {
        super(2);
        this.kind = kindValue;
        this.arg0 = section;
        this.arg1 = flow;
        this.fn0 = clickAction0;
        this.fn1 = clickAction1;
        this.fn3 = function2;
        this.fn2 = clickAction2;
        this.extra1 = function1;
        this.extra0 = extraFlow;
        this.changedFlags = changed;
    }

    // kind selects which composable receives the stored arguments.
    public final void renderContent(u1.l_2 holder, int changed) {
        // Kinds 0 and 1 pass identical arguments to SectionContent on two different classes,
        // zj.BlogApiCalls and app.ui.compose.ViewAttachUtils.
        switch (this.kind) {
            case 0:
                zj.BlogApiCalls.SectionContent((HomeSection) this.arg0, (StateFlow) this.arg1, this.fn0, this.fn1, (nq.Function2) this.fn3, this.fn2, (nq.k_2) this.extra1, (StateFlow) this.extra0, holder, com.bumptech.glide.c_2.t0(this.changedFlags | 1));
                break;
            case 1:
                app.ui.compose.ViewAttachUtils.SectionContent((HomeSection) this.arg0, (StateFlow) this.arg1, this.fn0, this.fn1, (nq.Function2) this.fn3, this.fn2, (nq.k_2) this.extra1, (StateFlow) this.extra0, holder, com.bumptech.glide.c_2.t0(this.changedFlags | 1));
                break;
            default:
                // The argument order differs from the field names: fn2 precedes the repository,
                // and fn3 comes after it as the fourth callback.
                AbstractResultCallable.FeaturedContent((List) this.arg0, (List) this.arg1, this.fn0, this.fn1, this.fn2, (FeaturedPostRepository) this.extra0, (nq.Function0) this.fn3, (g2.p_2) this.extra1, holder, com.bumptech.glide.c_2.t0(this.changedFlags | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // All three branches make the same call, so the switch on kind only matters inside
        // renderContent.
        switch (this.kind) {
            case 0:
                this.renderContent((u1.l_2) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 1:
                this.renderContent((u1.l_2) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            default:
                this.renderContent((u1.l_2) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
        }
    }
}
