/*
 * Returns one of a FeedFragment's teaser state fields chosen by lambdaId: 0 gives
 * firstTeaserState, 1 gives secondTeaserState, and any other value gives thirdTeaserState. Each
 * call reads the field anew, so later changes to those fields are returned.
 */
package app.bookmark;

import nq.Function0;

import oq.Lambda;

public final class ViewModelPropertyGetter extends Lambda implements Function0 {
    public final int lambdaId;
    public final FeedFragment this$0;

    public ViewModelPropertyGetter(FeedFragment feedFragment, int i) {
        super(0);
        this.lambdaId = i;
        this.this$0 = feedFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        FeedFragment feedFragment = this.this$0;
        switch (i) {
            case 0:
                return feedFragment.firstTeaserState;
            case 1:
                return feedFragment.secondTeaserState;
            default:
                return feedFragment.thirdTeaserState;
        }
    }
}
