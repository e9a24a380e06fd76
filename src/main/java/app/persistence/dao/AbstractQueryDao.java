package app.persistence.dao;

import java.util.ArrayList;
import java.util.List;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of the attachment DAO that CoyoDatabase hands out as queryDao(): the writes of its entity
 * (insert ignores a row whose key is already stored and returns -1 for it), the lookup by key,
 * and upsert, which updates through delete(Object) what the insert skipped.
 */
public abstract class AbstractQueryDao {
    public abstract long insert(Object entity);

    public abstract List insertAndReturnIds(List entities);

    public abstract void delete(Object entity);

    public abstract void deleteAll(ArrayList entities);

    public abstract ArrayList<Attachment> findAllByKey(String key);

    /** The stored attachment of this id, or null. */
    public abstract Object lookupAttachment(String id, Continuation<? super Attachment> continuation);

    /** The stored attachment of this server id, or null (written from AttachmentDataSource.loadAttachments). */
    public abstract Object getByServerId(String serverId, Continuation<? super Attachment> continuation);

    public abstract void setServerIdAndUrl(String serverId, String downloadUrl, String id);

    /** Stores the current download address of the attachment of this id. */
    public abstract void updateDownloadUrlGen(String downloadUrl, String id);

    /** The attachments that keep a local file path (StorageCleaner checks their files). */
    public abstract Object findAllNonNullableLocalUri(Continuation<? super List<Attachment>> continuation);

    /** Forgets the local file path of the attachment of this id. */
    public abstract Object clearLocalUri(String id, Continuation<? super Unit> continuation);

    public Object upsert(Object entity) {
        if (insert(entity) == -1L) {
            delete(entity);
        }
        return entity;
    }
}
