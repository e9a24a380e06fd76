/*
 * Handles long presses for two unrelated holders, chosen by kind. Kind 0 treats owner as a
 * timeline holder and payload as its item, and opens the likes list. Any other kind treats owner
 * as an ImageWidgetViewHolder and payload as an image url to open. Returning false leaves the
 * press unconsumed.
 */
package timeline2;

import android.view.View;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;

import app.database.converter.TimelineUIListItem;
import app.widget.ImageWidgetViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimelineLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public TimelineLongClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        // Starts as true; only case 0 can clear it.
        boolean handled = true;
        switch (kind) {
            case 0:
                TimelineItemBaseViewHolder timelineItemBaseViewHolder = (TimelineItemBaseViewHolder) owner;
                TimelineUIListItem timelineUIListItem = (TimelineUIListItem) payload;
                Intrinsics.checkNotNullParameter(timelineItemBaseViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(timelineUIListItem, "$item");
                // The like count is read back from the text that bindButtons wrote. Blank text,
                // meaning zero or no likes, returns false and opens nothing; text such as "4"
                // opens the likes list.
                String likeCountText = ((TextView) timelineItemBaseViewHolder.itemView.findViewById(R.id.likeCount)).getText().toString();
                if (!StringsKt.isBlank(likeCountText) && !Intrinsics.areEqual(likeCountText, "0")) {
                    TimelineFragment timelineFragment = (TimelineFragment) timelineItemBaseViewHolder.onLikeTimelineItem;
                    timelineFragment.getClass();
                    Intrinsics.checkNotNullParameter(timelineUIListItem, "timelineItem");
                    // The likes list is looked up by the item's target type and real target id.
                    // The holder's like listener must be a TimelineFragment for the cast to
                    // succeed.
                    timelineFragment.getIntentNavigator().showLikesFromFragment(timelineFragment, timelineUIListItem.timelineItem.getTargetType(), timelineUIListItem.timelineItem.getRealTargetId());
                } else {
                    handled = false;
                }
                return handled;
            default:
                ImageWidgetViewHolder imageWidgetViewHolder = (ImageWidgetViewHolder) owner;
                String imageUrl = (String) payload;
                int defaultValue = ImageWidgetViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageWidgetViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(imageUrl, "$imageUrl");
                // Always consumes the press after asking the navigator to open the url.
                imageWidgetViewHolder.navigator.openImageUrl(imageUrl, "image");
                return true;
        }
    }
}
