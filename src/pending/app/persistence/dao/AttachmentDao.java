package app.persistence.dao;

import android.database.Cursor;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;
import b8.e0_2;
import b8.j0_2;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import mi.l_2;
import ti.e_2;
import app.content.u2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * DAO for attachments. Every write runs inside a database transaction, and reads map cursor rows
 * back into Attachment objects.
 */
public final class AttachmentDao extends AbstractQueryDao {
    public final MoshiConverters converter = new MoshiConverters();
    public final e0_2 database;
    public final CommunityInsertAdapter insertAdapter;
    public final AttachmentWriteAdapter updateAdapter;
    public final AttachmentWriteAdapter deleteAdapter;
    public final AttachmentStatements clearStatement;
    public final AttachmentStatements deleteAllStatement;
    public final AttachmentStatements markSyncedStatement;
    public final AttachmentStatements variant4Statement;
    public final AttachmentStatements variant5Statement;

    public AttachmentDao(e0_2 database) {
        this.database = database;
        // Variant 9 selects the attachment insert form of the shared insert adapter.
        this.insertAdapter = new CommunityInsertAdapter(this, database, 9);
        // The variant numbers must match the two adapter classes: 0 is the delete and 1 is the
        // update, whatever the field names say.
        this.updateAdapter = new AttachmentWriteAdapter(this, database, 0);
        this.deleteAdapter = new AttachmentWriteAdapter(this, database, 1);
        this.clearStatement = new AttachmentStatements(database, 0);
        this.deleteAllStatement = new AttachmentStatements(database, 1);
        // This statement is built but its result is not kept.
        new AttachmentStatements(database, 2);
        this.markSyncedStatement = new AttachmentStatements(database, 3);
        this.variant4Statement = new AttachmentStatements(database, 4);
        this.variant5Statement = new AttachmentStatements(database, 5);
    }

    @Override
    public long insertAndReturnId(Object object) {
        Attachment item = (Attachment) object;
        // Calls b() before opening the transaction; the same order is used in the other writes.
        this.database.b();
        this.database.c();
        try {
            long rowId = this.insertAdapter.k(item);
            // r() marks the transaction successful before m() ends it. If the insert throws, m()
            // runs without r(), so the transaction is not committed.
            this.database.r();
            this.database.m();
            return rowId;
        } catch (Throwable throwable) {
            this.database.m();
            throw throwable;
        }
    }

    @Override
    public List insertAndReturnIds(List items) {
        List ids;
        this.database.b();
        this.database.c();
        try {
            ids = this.insertAdapter.l(items);
            this.database.r();
        } finally {
            this.database.m();
        }
        return ids;
    }

    @Override
    public void delete(Object object) {
        Attachment entity = (Attachment) object;
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.h(entity);
            this.database.r();
        } finally {
            this.database.m();
        }
    }

    @Override
    public void deleteAll(ArrayList list) {
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.i(list);
            this.database.r();
        } finally {
            this.database.m();
        }
    }

    @Override
    public Object upsert(Object object) {
        Attachment item = (Attachment) object;
        this.database.c();
        try {
            super.upsert(item);
            this.database.r();
            this.database.m();
            return item;
        } catch (Throwable throwable) {
            this.database.m();
            throw throwable;
        }
    }

    @Override
    public ArrayList findAllByKey(String messageId) {
        MoshiConverters converter = this.converter;
        TreeMap treeMap = j0_2.p0;
        j0_2 roomParamsInternal = l_2.I(1, "SELECT attachment.*  FROM attachment  JOIN message_attachment ON (message_attachment.attachmentId = attachment.id AND message_attachment.messageId = ?)");
        if (messageId == null) {
            roomParamsInternal.B(1);
        } else {
            roomParamsInternal.t(1, messageId);
        }
        this.database.b();
        Cursor cursor = u2_2.X(this.database, roomParamsInternal, false);
        try {
            int idIndex = e_2.p(cursor, "id");
            int serverIdIndex = e_2.p(cursor, "serverId");
            int channelIdIndex = e_2.p(cursor, "channelId");
            int nameIndex = e_2.p(cursor, "name");
            int originalMimeTypeIndex = e_2.p(cursor, "originalMimeType");
            int contentTypeIndex = e_2.p(cursor, "contentType");
            int lengthIndex = e_2.p(cursor, "length");
            int createdIndex = e_2.p(cursor, "created");
            int modifiedIndex = e_2.p(cursor, "modified");
            int downloadUrlIndex = e_2.p(cursor, "downloadUrl");
            int localUriIndex = e_2.p(cursor, "localUri");
            int fileIdIndex = e_2.p(cursor, "fileId");
            int storageIndex = e_2.p(cursor, "storage");
            int storageAvailableIndex = e_2.p(cursor, "storageAvailable");
            int webViewLinkIndex = e_2.p(cursor, "webViewLink");
            int widthIndex = e_2.p(cursor, "width");
            int heightIndex = e_2.p(cursor, "height");
            int displayNameIndex = e_2.p(cursor, "displayName");
            int orientationIndex = e_2.p(cursor, "orientation");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                boolean hasNext = cursor.moveToNext();
                // The parameter variable is reused to hold each row's attachment id. It is saved
                // here and put back at the end of each pass.
                String originalMessageId = messageId;
                if (!hasNext) {
                    return arrayList;
                }
                messageId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String originalMimeType = cursor.isNull(originalMimeTypeIndex) ? null : cursor.getString(originalMimeTypeIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                converter.getClass();
                // Text is turned back into enums by name, the reverse of how the update adapter
                // writes them.
                AttachmentType attachmentType = MoshiConverters.toAttachmentType(contentType);
                Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                String downloadUrl = cursor.isNull(downloadUrlIndex) ? null : cursor.getString(downloadUrlIndex);
                String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                String fileId = cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex);
                AttachmentStorage attachmentStorage = MoshiConverters.toAttachmentStorage(cursor.isNull(storageIndex) ? null : cursor.getString(storageIndex));
                Integer storageAvailable = cursor.isNull(storageAvailableIndex) ? null : Integer.valueOf(cursor.getInt(storageAvailableIndex));
                // storageAvailable is read as an integer; any non-zero value becomes true and NULL
                // stays null.
                arrayList.add(new Attachment(messageId, serverId, channelId, name, originalMimeType, attachmentType, length, created, modified, downloadUrl, localUri, fileId, attachmentStorage, storageAvailable == null ? null : Boolean.valueOf(storageAvailable.intValue() != 0), cursor.isNull(webViewLinkIndex) ? null : cursor.getString(webViewLinkIndex), cursor.isNull(widthIndex) ? null : Integer.valueOf(cursor.getInt(widthIndex)), cursor.isNull(heightIndex) ? null : Integer.valueOf(cursor.getInt(heightIndex)), cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex), cursor.isNull(orientationIndex) ? null : Integer.valueOf(cursor.getInt(orientationIndex))));
                messageId = originalMessageId;
            }
        } finally {
            cursor.close();
            // The cursor is closed and the parameters released even if mapping a row throws.
            roomParamsInternal.r0();
        }
    }
}
