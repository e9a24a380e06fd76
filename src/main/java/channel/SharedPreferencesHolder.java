/*
 * Holds a single SessionPreferences reference, and because the constructor rejects null,
 * sharedPrefs is always set once an instance exists.
 */
package channel;

import app.database.converter.SessionPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesHolder {
    public final SessionPreferences sharedPrefs;

    public SharedPreferencesHolder(SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefs");
        this.sharedPrefs = sessionPreferences;
    }
}
