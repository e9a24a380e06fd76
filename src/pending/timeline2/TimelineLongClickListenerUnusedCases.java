// Out of the build: kind 1 of TimelineLongClickListener (the details activity's comments
// fragment showing an item's likes), moved here verbatim with the imports only it uses; no file
// constructs that kind (TimelineItemBaseViewHolder builds kind 0, ImageWidgetViewHolder kind 2).
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import app.model.TimelineItem;
import app.model.TimelineItemWithAttachment;
import kotlin.reflect.KProperty;

        switch (kind) {
            case 1:
                TimelineDetailsActivity timelineDetailsActivity = (TimelineDetailsActivity) owner;
                CommentsFragment commentsFragment = (CommentsFragment) payload;
                KProperty[] kPropertyArr = TimelineDetailsActivity.viewBindingProperties;
                Intrinsics.checkNotNullParameter(timelineDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(commentsFragment, "$this_with");
                TimelineItemWithAttachment timelineItemWithAttachment = timelineDetailsActivity.viewModelFactory;
                // Missing details data skips navigation but still reports the press as handled.
                if (timelineItemWithAttachment != null) {
                    TimelineItem timelineItem = timelineItemWithAttachment.timelineItem;
                    if (timelineItem != null) {
                        commentsFragment.getIntentNavigator().showLikesFromFragment(commentsFragment, timelineItem.getTargetType(), timelineItem.getRealTargetId());
                    }
                }
                return true;
        }
