/*
 * Supplies empty default response objects for three response types, chosen by an integer kind.
 * invoke builds a fresh object on every call, filled with empty strings, empty lists, zeros, false
 * or null.
 */
package app.feed2;

import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.SegmentsItemResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import collections.CollectionUtils;
import functions.ClickAction;
import runtime.Lambda;

import java.util.List;

public final class DefaultResponseFactory extends Lambda implements ClickAction {
    /**
     * Shared instances for kinds 0, 1 and 2, so callers need not build their own.
     */
    public static final DefaultResponseFactory APP_RESPONSE = new DefaultResponseFactory(0);
    public static final DefaultResponseFactory STORY_TARGET_RESPONSE = new DefaultResponseFactory(1);
    public static final DefaultResponseFactory TIMELINE_ITEM_RESPONSE = new DefaultResponseFactory(2);
    /**
     * Selects what invoke builds: 0 gives an AppResponse, 1 gives a StoryTargetItemResponse, and
     * any other value gives a TimelineItemResponse.
     */
    public final int switching_field;

    public DefaultResponseFactory(int kind) {
        super(0);
        this.switching_field = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                AppResponse.Companion.getClass();
                // Only the second argument is a non-null empty string, and the rest is null or
                // false apart from the two trailing arguments.
                return new AppResponse(null, "", null, null, null, false, null, null, null, null, null, null, null,
                        null, null, 32765, null);
            case 1:
                StoryTargetItemResponse.Companion.getClass();
                // Empty id plus two empty lists, so callers can iterate segments and ids without
                // null checks.
                return new StoryTargetItemResponse("", (List<SegmentsItemResponse>) CollectionUtils.emptyList(), (List<String>) CollectionUtils.emptyList());
            default:
                TimelineItemResponse.Companion.getClass();
                // Nested parts are built too: a sender with empty strings, zero numbers, empty
                // image URLs and Boolean.FALSE, type OTHER, and a TimelineData of nulls. Callers
                // therefore get non-null sender and data objects.
                return new TimelineItemResponse("", new SenderItemResponse("", "", 0L, 0L, "", "", "", true, new ImageUrls("", ""), "", Boolean.FALSE), CollectionUtils.emptyList(), "", TimelineItemType.OTHER, 0L, 0L,
                        new TimelineData(null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                                33554431, null),
                        0L, false, false, false, "", false, null, null, null, null, null, null, null, null,
                        3047424, null);
        }
    }
}
