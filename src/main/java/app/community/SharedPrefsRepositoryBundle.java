/*
 * Pairs the API interface with the session preferences so both can be handed on as one object. The
 * constructor rejects null for either, and neither field can be reassigned.
 */
package app.community;

import app.database.converter.SessionPreferences;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsRepositoryBundle {
    public final CoyoApiInterface coyoApi;
    public final SessionPreferences sharedPrefsStorage;

    public SharedPrefsRepositoryBundle(CoyoApiInterface coyoApiInterface, SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.coyoApi = coyoApiInterface;
        this.sharedPrefsStorage = sessionPreferences;
    }
}
