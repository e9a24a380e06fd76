package app.persistence.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Room DAOs: each DAO implements the insert and update writes for its entity (insert
 * ignores a row whose key is already stored and returns -1 for it), and upsert / upsertList
 * combine them, updating what the insert skipped.
 */
public abstract class EntityDao {
    public abstract long insert(Object obj);

    public abstract List insertAll(List list);

    public abstract void update(Object obj);

    public abstract void updateAll(ArrayList list);

    public Object upsert(Object obj) {
        if (insert(obj) == -1) {
            update(obj);
        }
        return obj;
    }

    public void upsertList(List list) {
        List ids = insertAll(list);
        ArrayList arrayList = new ArrayList();
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            if (((Number) ids.get(i)).longValue() == -1) {
                arrayList.add(list.get(i));
            }
        }
        if (!arrayList.isEmpty()) {
            updateAll(arrayList);
        }
    }
}
