/*
 * Base for classes that need a CoyoDatabase: the constructor rejects null and keeps it in a final
 * public field.
 */
package app.contact.sync;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseHolder {
    public final CoyoDatabase database;

    public DatabaseHolder(CoyoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
