/*
 * One Function1 class whose kind picks one of eight behaviours, exposed as shared constants that
 * the static block builds once. Kinds 0 to 5 cast their argument, ignore it and return Unit, which
 * is how they serve as success callbacks that drop the results of UploadRepository writes.
 * FIRST_FILTER picks the first draft from a list, and PERMISSIONS_RESPONSE turns a timeline row
 * with attachments and permissions into a list item.
 */
package app.contact.sync;

import app.database.converter.TimelineUIListItem;

import app.model.AttachmentUpload;
import app.model.ChannelDraft;
import app.model.FileUpload;
import app.model.Permissions;
import app.model.TimelineItem;
import app.model.TimelineItemWithAttachment;

import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadStateMapper extends Lambda implements Function1 {
    public static final UploadStateMapper BOOL_VALUE;
    public static final UploadStateMapper FIRST_FILTER;
    public static final UploadStateMapper INT_FIRST;
    public static final UploadStateMapper INT_SECOND;
    public static final UploadStateMapper ITEM_UPLOAD;
    public static final UploadStateMapper PERMISSIONS_RESPONSE;
    public static final UploadStateMapper UPLOAD_FROM_ROW;
    public static final UploadStateMapper UPLOAD_STATE;
    /**
     * Values 0 to 6 select their own case; 7, and any other value, fall through to the default
     * timeline-item mapping.
     */
    public final int kind;

    static {
        UploadStateMapper uploadStateMapper = new UploadStateMapper(0);
        ITEM_UPLOAD = uploadStateMapper;
        UploadStateMapper uploadStateMapper2 = new UploadStateMapper(1);
        UPLOAD_STATE = uploadStateMapper2;
        UploadStateMapper uploadStateMapper3 = new UploadStateMapper(2);
        UPLOAD_FROM_ROW = uploadStateMapper3;
        UploadStateMapper uploadStateMapper4 = new UploadStateMapper(3);
        INT_FIRST = uploadStateMapper4;
        UploadStateMapper uploadStateMapper5 = new UploadStateMapper(4);
        INT_SECOND = uploadStateMapper5;
        UploadStateMapper uploadStateMapper6 = new UploadStateMapper(5);
        BOOL_VALUE = uploadStateMapper6;
        UploadStateMapper uploadStateMapper7 = new UploadStateMapper(6);
        FIRST_FILTER = uploadStateMapper7;
        UploadStateMapper uploadStateMapper8 = new UploadStateMapper(7);
        PERMISSIONS_RESPONSE = uploadStateMapper8;
    }

    public UploadStateMapper(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The casts still run in these cases, so a value of the wrong type throws
            // ClassCastException even though it is then ignored.
            case 0:
                AttachmentUpload it = (AttachmentUpload) obj;
                return Unit.INSTANCE;
            case 1:
                AttachmentUpload it2 = (AttachmentUpload) obj;
                return Unit.INSTANCE;
            case 2:
                FileUpload it3 = (FileUpload) obj;
                return Unit.INSTANCE;
            case 3:
                Integer it4 = (Integer) obj;
                return Unit.INSTANCE;
            case 4:
                Integer it5 = (Integer) obj;
                return Unit.INSTANCE;
            case 5:
                Boolean it6 = (Boolean) obj;
                return Unit.INSTANCE;
            // An empty list maps to ChannelDraft.EMPTY instead of null; for example, a list of
            // drafts d1 and d2 gives d1.
            case 6:
                List it7 = (List) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return it7.isEmpty() ? ChannelDraft.EMPTY : (ChannelDraft) it7.get(0);
            // Changes the argument's TimelineItem in place, setting its attachments and a
            // PermissionsResponse copied from the row's permissions; the last three response
            // fields are left null. The result pairs that same item with an empty list.
            default:
                TimelineItemWithAttachment it8 = (TimelineItemWithAttachment) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                TimelineItem timelineItem = it8.timelineItem;
                timelineItem.attachment = it8.attachments;
                Permissions permissions = it8.permissions;
                timelineItem.permissions = new PermissionsResponse(Boolean.valueOf(permissions.canEdit), Boolean.valueOf(permissions.canLike), Boolean.valueOf(permissions.canShare), Boolean.valueOf(permissions.canComment), permissions.canDelete, permissions.canActAsSender, permissions.canAccessOriginalAuthor, null, null, null);
                List emptyList = CollectionsKt.emptyList();
                return new TimelineUIListItem(timelineItem, emptyList);
        }
    }
}
