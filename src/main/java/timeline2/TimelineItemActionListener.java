/*
 * Click listener for the buttons of a MoreOptionsBottomSheet. The action code fixed at
 * construction chooses which TimelineItemCallback method receives the sheet's current item. Each
 * branch reads the sheet's callback and item at click time, forwards the item, and then dismisses
 * the sheet.
 */
package timeline2;

import android.view.View;

import app.moreoptions.MoreOptionItem;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineItemActionListener implements View.OnClickListener {
    /**
     * 0 means share, 1 delete and 2 comment; any other value, including a negative one, means
     * like.
     */
    public final int action;
    public final MoreOptionsBottomSheet sheet;

    public TimelineItemActionListener(MoreOptionsBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MoreOptionsBottomSheet sheet = this.sheet;
        switch (action) {
            case 0:
                {
                    // Both callback and item must already be set on the sheet when a click
                    // arrives; an unset one throws Kotlin's uninitialized-property exception and
                    // the sheet stays open.
                    TimelineItemCallback callback = sheet.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                    }
                    MoreOptionItem item = sheet.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                    }
                    callback.onShareClicked(item);
                    // Dismissal follows the callback, so if the callback throws, the sheet is not
                    // dismissed.
                    sheet.dismiss();
                    return;
                }
            case 1:
                {
                    TimelineItemCallback callback = sheet.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                    }
                    MoreOptionItem item = sheet.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                    }
                    callback.onDeleteClicked(item);
                    sheet.dismiss();
                    return;
                }
            case 2:
                {
                    TimelineItemCallback callback = sheet.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                    }
                    MoreOptionItem item = sheet.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                    }
                    callback.onCommentClicked(item);
                    sheet.dismiss();
                    return;
                }
            // Covers action 3 and any unrecognised code alike, so an unrecognised code also sends
            // a like.
            default:
                {
                    TimelineItemCallback callback = sheet.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                    }
                    MoreOptionItem item = sheet.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                    }
                    callback.onLikeClicked(item);
                    sheet.dismiss();
                    return;
                }
        }
    }
}
