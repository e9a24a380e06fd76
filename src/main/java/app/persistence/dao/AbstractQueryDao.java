package app.persistence.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the attachment DAO that CoyoDatabase hands out as queryDao(): the writes of its entity
 * (an insert ignores a row whose key is already stored and returns -1 for it), the lookup by key,
 * and upsert, which updates through delete(Object) what the insert skipped.
 */
public abstract class AbstractQueryDao {
    public abstract long insertAndReturnId(Object entity);

    public abstract List insertAndReturnIds(List entities);

    public abstract void delete(Object entity);

    public abstract void deleteAll(ArrayList entities);

    public abstract ArrayList findAllByKey(String key);

    public abstract void setServerIdAndUrl(String serverId, String downloadUrl, String id);

    public Object upsert(Object entity) {
        if (insertAndReturnId(entity) == -1L) {
            delete(entity);
        }
        return entity;
    }
}
