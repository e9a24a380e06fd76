package app.persistence.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps the rows of ContactDao.observeContact to the one contact of that id, or null. */
public final class ContactMapper extends Lambda implements Function1 {
    public static final ContactMapper INSTANCE = new ContactMapper();

    public ContactMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object rows) {
        List list = (List) rows;
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
