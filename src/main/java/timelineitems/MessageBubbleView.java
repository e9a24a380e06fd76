package timelineitems;

/**
 * The listener slot of the timeline's create-item row (TimelineAdapter.onClickTimelineCreateItem);
 * the row's click casts it to the TimelineFragment that fills it.
 */
public interface MessageBubbleView {
}
