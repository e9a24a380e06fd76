/*
 * Binds a TimelineItem to one of two Room statements chosen by kind: 0 deletes the row by its
 * integer internalId, and any other value overwrites all 28 columns of the row with that
 * internalId. Room compiles the text from createQuery once and calls bind per entity, so the
 * placeholder numbers in bindEntity must follow the column order of the UPDATE text. Nested
 * objects, lists and enums become text through the converters of the owning TimelineDao, and
 * nullable Boolean fields keep three states: NULL, 0 or 1.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import app.database.converter.MoshiConverters;
import kotlin.jvm.internal.Intrinsics;
import app.model.TimelineItem;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimelineItemWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction, so each instance always builds the same statement.
     */
    public final int kind;
    public final TimelineDao owner;

    public TimelineItemWriter(TimelineDao timelineDao, RoomDatabase roomDatabase, int n) {
        super(roomDatabase);
        this.kind = n;
        this.owner = timelineDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Rows are keyed by internalId, not by the server id column, so an item whose mId
                // is null matches no row here.
                return "DELETE FROM `timelineItems` WHERE `internalId` = ?";
            default:
                // The WHERE uses internalId, so this update may change the id column itself; 28
                // SET placeholders plus the WHERE make 29.
                return "UPDATE OR ABORT `timelineItems` SET `internalId` = ?,`id` = ?,`data` = ?,`timelineSenderId` = ?,`author` = ?,`recipient` = ?,`itemType` = ?,`created` = ?,`stickyExpiry` = ?,`restricted` = ?,`unread` = ?,`parentPublic` = ?,`remoteReference` = ?,`reportThresholdExceeded` = ?,`likeCountResponse` = ?,`relevantShareResponse` = ?,`commentCount` = ?,`linkPreviews` = ?,`videoPreviews` = ?,`permissions` = ?,`subscriptionToken` = ?,`articleId` = ?,`savedBookmark` = ?,`bookMarkId` = ?,`isPostConfirmed` = ?,`storyTarget` = ?,`subscribedForNotifications` = ?,`isTranslatable` = ? WHERE `internalId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // Both branches go to bindEntity, which checks kind again to choose the layout.
        switch (this.kind) {
            case 0:
                this.bindEntity(sqliteStatement, (TimelineItem) object);
                return;
            default:
                this.bindEntity(sqliteStatement, (TimelineItem) object);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, TimelineItem entity) {
        switch (this.kind) {
            case 0:
                {
                    // mId is a boxed Integer: null binds NULL, otherwise the number is bound as a
                    // long.
                    Integer internalId = entity.mId;
                    if (internalId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, internalId.intValue());
                    }
                    return;
                }
            default:
                {
                    Integer internalId = entity.mId;
                    if (internalId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, internalId.intValue());
                    }
                    String id = entity.id;
                    if (id == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, id);
                    }
                    TimelineDao timelineDao = this.owner;
                    MoshiConverters converters = timelineDao.converters;
                    TimelineData timelineData = entity.data;
                    // data is required: a null payload throws here during binding, so the
                    // statement is never executed for that item.
                    Intrinsics.checkNotNullParameter(timelineData, "timelineData");
                    // The payload is stored as JSON produced by the converter's TimelineData
                    // adapter.
                    statement.bindString(3, converters.timelineDataAdapter.toJson(timelineData));
                    String timelineSenderId = entity.timelineSenderId;
                    if (timelineSenderId == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, timelineSenderId);
                    }
                    SenderItemResponse author = entity.author;
                    converters = timelineDao.converters;
                    // serializeSenderItem returns text or null, and null binds NULL; the recipient
                    // below uses the same helper.
                    String authorJson = converters.serializeSenderItem(author);
                    if (authorJson == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, authorJson);
                    }
                    String recipientJson = converters.serializeSenderItem(entity.recipient);
                    if (recipientJson == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, recipientJson);
                    }
                    TimelineItemType timelineItemType = entity.itemType;
                    // itemType is required and stored by its enum constant name; a null value
                    // throws after indexes 1 to 6 are already bound, so the update is not
                    // executed.
                    Intrinsics.checkNotNullParameter(timelineItemType, "value");
                    String itemType = timelineItemType.name();
                    if (itemType == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, itemType);
                    }
                    statement.bindLong(8, entity.created);
                    // stickyExpiry is a boxed Long: null binds NULL, otherwise the number is bound
                    // unchanged.
                    Long stickyExpiry = entity.stickyExpiry;
                    if (stickyExpiry == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, stickyExpiry);
                    }
                    // Nullable Booleans keep three states: Boolean.TRUE binds 1, Boolean.FALSE
                    // binds 0 and null binds NULL, so an unknown value stays distinct from false.
                    // unread, parentPublic and reportThresholdExceeded below use the same mapping.
                    Boolean isRestricted = entity.restricted;
                    String storyTargetJson = null;
                    Integer restricted;
                    if (isRestricted == null) {
                        restricted = null;
                    } else {
                        restricted = isRestricted.booleanValue() ? 1 : 0;
                    }
                    if (restricted == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, restricted.intValue());
                    }
                    Boolean isUnread = entity.unread;
                    Integer unread;
                    if (isUnread == null) {
                        unread = null;
                    } else {
                        unread = isUnread.booleanValue() ? 1 : 0;
                    }
                    if (unread == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, unread.intValue());
                    }
                    Boolean isParentPublic = entity.parentPublic;
                    Integer parentPublic;
                    if (isParentPublic == null) {
                        parentPublic = null;
                    } else {
                        parentPublic = isParentPublic.booleanValue() ? 1 : 0;
                    }
                    if (parentPublic == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, parentPublic.intValue());
                    }
                    String remoteReference = entity.remoteReference;
                    if (remoteReference == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, remoteReference);
                    }
                    Boolean isReportThresholdExceeded = entity.reportThresholdExceeded;
                    Integer reportThresholdExceeded;
                    if (isReportThresholdExceeded == null) {
                        reportThresholdExceeded = null;
                    } else {
                        reportThresholdExceeded = isReportThresholdExceeded.booleanValue() ? 1 : 0;
                    }
                    if (reportThresholdExceeded == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, reportThresholdExceeded.intValue());
                    }
                    // Whenever one of the serialize helpers returns null, the column gets NULL
                    // instead of text; the link previews, video previews and permissions below
                    // follow the same rule.
                    String likeCountJson = converters.serializeLikeCount(entity.likeCountResponse);
                    if (likeCountJson == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, likeCountJson);
                    }
                    RelevantShareResponse relevantShareResponse = entity.relevantShareResponse;
                    String relevantShareJson;
                    // relevantShareResponse is serialized only when present, so a null field
                    // stores NULL rather than JSON text.
                    if (relevantShareResponse != null) {
                        relevantShareJson = converters.relevantShareResponseAdapter.toJson(relevantShareResponse);
                    } else {
                        relevantShareJson = null;
                    }
                    if (relevantShareJson == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, relevantShareJson);
                    }
                    // A null commentCount binds NULL while zero comments binds 0, keeping the two
                    // distinct.
                    Integer commentCount = entity.commentCount;
                    if (commentCount == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, commentCount.intValue());
                    }
                    String linkPreviewsJson = converters.serializeLinkPreviews(entity.linkPreviews);
                    if (linkPreviewsJson == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, linkPreviewsJson);
                    }
                    String videoPreviewsJson = converters.serializeVideoPreviews(entity.videoPreviews);
                    if (videoPreviewsJson == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, videoPreviewsJson);
                    }
                    String permissionsJson = converters.serializePermissions(entity.permissions);
                    if (permissionsJson == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, permissionsJson);
                    }
                    String subscriptionToken = entity.subscriptionToken;
                    if (subscriptionToken == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, subscriptionToken);
                    }
                    String articleId = entity.articleId;
                    if (articleId == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, articleId);
                    }
                    // Primitive booleans always bind 0 or 1, so savedBookmark, isPostConfirmed,
                    // subscribedForNotifications and isTranslatable never store NULL.
                    statement.bindLong(23, (long) (entity.savedBookmark ? 1 : 0));
                    String bookMarkId = entity.bookMarkId;
                    if (bookMarkId == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, bookMarkId);
                    }
                    statement.bindLong(25, (long) (entity.isPostConfirmed ? 1 : 0));
                    StoryTargetItemResponse storyTarget = entity.storyTarget;
                    // storyTargetJson starts as null and is only set when a target exists, so a
                    // missing target binds NULL.
                    if (storyTarget != null) {
                        storyTargetJson = converters.storyTargetItemResponseAdapter.toJson(storyTarget);
                    }
                    if (storyTargetJson == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, storyTargetJson);
                    }
                    statement.bindLong(27, (long) (entity.subscribedForNotifications ? 1 : 0));
                    statement.bindLong(28, (long) (entity.isTranslatable ? 1 : 0));
                    // Index 29 repeats internalId for the WHERE clause. Example: an item with mId
                    // 7 binds 7 at indexes 1 and 29, so row 7 is rewritten and keeps its own key.
                    Integer whereInternalId = entity.mId;
                    if (whereInternalId == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindLong(29, whereInternalId.intValue());
                    }
                    return;
                }
        }
    }
}
