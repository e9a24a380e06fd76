/*
 * Compose lambda that keeps the full argument set of StoryUiKt.renderComponents and replays it on
 * each invocation with the composer supplied. The fields hold two item lists, six callbacks, a
 * flag, an optional flag, a text and three integer masks, and invoke forwards them in the same
 * order the constructor takes them.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.stories.ui2.StoryUiKt;

import java.util.List;

public final class StoryListComposable extends Lambda implements Function2 {

    public final Function0 action;

    /**
     * First change mask; invoke sets its lowest bit before passing it on, while the second mask
     * goes on without that bit.
     */
    public final int $$changed;

    public final int $$changed1;

    /**
     * Default-argument mask, forwarded unchanged as the last argument.
     */
    public final int $$default;

    public final Function0 fifthAction;

    public final List otherItems;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final boolean flag;

    /**
     * Boxed, so unlike flag it can also be null; it is passed on as is.
     */
    public final Boolean optionalFlag;

    public final String text;

    public final Function0 sixthAction;

    public final List items;

    public StoryListComposable(List items, Function0 action, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, boolean flag, Function0 fifthAction, String text, Function0 sixthAction, Boolean optionalFlag, List otherItems, int changed, int changed1, int defaults) {
        super(2);
        this.items = items;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.flag = flag;
        this.fifthAction = fifthAction;
        this.text = text;
        this.sixthAction = sixthAction;
        this.optionalFlag = optionalFlag;
        this.otherItems = otherItems;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    public Object invoke(Object composer, Object changed) {
        int intValue = ((Number) changed).intValue();
        StoryUiKt.renderComponents(this.items, this.action, this.secondAction, this.thirdAction, this.fourthAction, this.flag, this.fifthAction, this.text, this.sixthAction, this.optionalFlag, this.otherItems, (Composer) composer, com.bumptech.glide.c_2.t0(this.$$changed | 1), com.bumptech.glide.c_2.t0(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
