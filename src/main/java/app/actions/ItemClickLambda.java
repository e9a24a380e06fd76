/*
 * Builds a no-argument click handler that reports an item to a two-argument callback. The
 * $r8$classId fixed at construction selects how $target is read. Variant 0 treats it as a list of
 * bottom-sheet items and passes the indexed item's title and type. Variants 1 and 2 pass the slug
 * of a Community or a Page together with the index. Any other id treats the target as an Event and
 * passes its slug and the index.
 */
package app.actions;

import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;

import app.model.BottomSheetItem;
import app.model.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda implements Function0 {
    public final Function2 $callback;
    public final int $index;
    /**
     * Decides both the expected type of $target and what reaches the callback. A target of the
     * wrong type fails with ClassCastException only when clicked.
     */
    public final int $r8$classId;
    /**
     * Either a List of BottomSheetItem (variant 0) or a single entity whose slug is reported.
     */
    public final Object $target;

    public ItemClickLambda(Function2 function2, Object obj, int i, int i2) {
        super(0);
        this.$r8$classId = i2;
        this.$callback = function2;
        this.$target = obj;
        this.$index = i;
    }

    /**
     * Example: variant 2 with a Page target and index 3 calls the callback with the page's slug
     * and Integer 3. In variant 0 the list is indexed twice, so an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final void invoke_2() {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) this.$target;
                this.$callback.invoke(((BottomSheetItem) list.get(this.$index)).title, ((BottomSheetItem) list.get(this.$index)).type);
                break;
            case 1:
                this.$callback.invoke(((Community) this.$target).slug, Integer.valueOf(this.$index));
                break;
            case 2:
                this.$callback.invoke(((Page) this.$target).slug, Integer.valueOf(this.$index));
                break;
            default:
                this.$callback.invoke(((Event) this.$target).slug, Integer.valueOf(this.$index));
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every id reaches invoke_2. Unit is returned to satisfy Function0.
        switch (this.$r8$classId) {
            case 0:
                invoke_2();
                break;
            case 1:
                invoke_2();
                break;
            case 2:
                invoke_2();
                break;
            default:
                invoke_2();
                break;
        }
        return Unit.INSTANCE;
    }
}
