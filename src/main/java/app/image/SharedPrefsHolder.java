/*
 * Keeps a non-null reference to the session preferences, which other code reads through its field.
 */
package app.image;

import app.database.converter.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {
    public final SessionPreferences storage;

    public SharedPrefsHolder(SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.storage = sessionPreferences;
    }
}
