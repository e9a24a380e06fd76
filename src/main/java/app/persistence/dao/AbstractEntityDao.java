package app.persistence.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the memory database's attachment DAO (AttachmentDao2): the writes of its entity (an
 * insert ignores a row whose key is already stored and returns -1 for it) and upsert / upsertAll,
 * which update through delete / deleteAll what the insert skipped (also CommunityDao2's base).
 */
public abstract class AbstractEntityDao {
    public abstract long insertAndReturnId(Object entity);

    public abstract List insertAll(List entities);

    public abstract void delete(Object entity);

    public abstract void deleteAll(ArrayList entities);

    /** Inserts the entity, or updates it through delete(Object) when its key is stored already. */
    public Object upsert(Object entity) {
        if (insertAndReturnId(entity) == -1L) {
            delete(entity);
        }
        return entity;
    }

    public void upsertAll(List entities) {
        List ids = insertAll(entities);
        ArrayList skipped = new ArrayList();
        for (int i = 0; i < ids.size(); i++) {
            if (((Number) ids.get(i)).longValue() == -1L) {
                skipped.add(entities.get(i));
            }
        }
        if (!skipped.isEmpty()) {
            deleteAll(skipped);
        }
    }
}
