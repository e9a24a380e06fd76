/*
 * Four handlers, one per option, each given the MoreOptionItem the user acted on.
 */
package timeline2;

import app.moreoptions.MoreOptionItem;

public interface TimelineItemCallback {
    void onCommentClicked(MoreOptionItem moreOptionItem);

    void onDeleteClicked(MoreOptionItem moreOptionItem);

    void onLikeClicked(MoreOptionItem moreOptionItem);

    void onShareClicked(MoreOptionItem moreOptionItem);
}
