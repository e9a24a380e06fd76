/*
 * invoke takes a lazy-list scope, an item index, a composer and change flags. It fills in missing
 * flag bits from the composer and returns early when the flags and composer.B() allow. Otherwise
 * it draws the event at that index through GroupMemberAvatars.EventItem. Only kind 0 has a body,
 * and any other kind returns Unit at once. data must hold a List of Event, fn0 must return an
 * m9.i_2, and fn1 must return a BaseUrlResolver.
 */
package app.stories.ui3;

import androidx.navigation.compose.r_2;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import java.util.List;
import oq.Intrinsics;
import oq.Lambda;
import u1.a0_2;
import u1.b0_2;
import zp.Unit;

/**
 * Kind 0 of the merged CreateStoryScreenItems, an event row of a lazy list (on Compose's internals under
 * shrunk names), which no built file constructs, moved here line for line; kind 1, the story creation's
 * "review_story" destination, is built. Kept out of the build.
 */
final class CreateStoryScreenItemsUnusedCases {
    Object data;
    nq.Function0 fn0, fn1;
    Object extra;

    final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 $this$items = (androidx.compose.foundation.lazy.a_2) arg1;
                int index = ((Number) arg2).intValue();
                u1.l_2 context = (u1.l_2) arg3;
                int composeFlags = ((Number) arg4).intValue();

                Intrinsics.checkNotNullParameter($this$items, "$this$items");

                // If the scope bits are clear, they become 4 when composer.f accepts the scope and
                // 2 otherwise. The index bits below get 0x20 or 0x10 from d in the same way.
                if ((composeFlags & 0xE) == 0) {
                    composeFlags = (((a0_2) context).f($this$items) ? 4 : 2) | composeFlags;
                }

                if ((composeFlags & 0x70) == 0) {
                    boolean changed = ((a0_2) context).d(index);
                    composeFlags |= changed ? 0x20 : 0x10;
                }

                if ((composeFlags & 0x2DB) == 0x92 && ((a0_2) context).B()) {
                    ((a0_2) context).T();
                    return Unit.INSTANCE;
                }

                u1.u_2 composeMarker = b0_2.a;
                // get(index) throws IndexOutOfBoundsException when the index lies outside the
                // list, and the element is later cast to Event.
                Object item = ((List) this.data).get(index);

                // Only the scope and index bits are kept. For example, composeFlags 0x92 gives
                // itemFlags 0x12, so the last argument is (0x12 >> 6 & 0xE) = 0, ORed with 0x1200
                // and 0x10, giving 0x1210.
                int itemFlags = composeFlags & 0x70 | composeFlags & 0xE;
                // fn0 and fn1 are called again for every row drawn, not once per list.
                m9.i_2 chatAvatarClick = (m9.i_2) this.fn0.invoke();
                app.image.BaseUrlResolver resolver = (app.image.BaseUrlResolver) this.fn1.invoke();
                g7.GroupMemberAvatars.EventItem((app.model.Event) item, index, chatAvatarClick, resolver, (nq.Function2) this.extra, context, (itemFlags >> 6 & 0xE) | 0x1200 | (itemFlags & 0x70));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
