/*
 * Supplies one of the fragment's action handlers on demand: variant 0 returns likeAction, 1
 * returns commentAction, and any other value returns shareAction. The field is read on each
 * invoke, so a handler replaced on the fragment later is the one returned.
 */
package timeline2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineHandlerGetter extends Lambda implements Function0 {
    public final int variant;
    public final TimelineItemFragment this$0;

    public TimelineHandlerGetter(TimelineItemFragment timelineItemFragment, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = timelineItemFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TimelineItemFragment timelineItemFragment = this.this$0;
        switch (i) {
            case 0:
                return timelineItemFragment.likeAction;
            case 1:
                return timelineItemFragment.commentAction;
            default:
                return timelineItemFragment.shareAction;
        }
    }
}
