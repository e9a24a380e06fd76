/*
 * Holds the session preferences, an id generator and one SecureRandom created per instance. The
 * constructor rejects null for both dependencies. This class defines no methods of its own and
 * exposes all three as public fields.
 */
package app.sync2;

import app.database.converter.SessionPreferences;
import app.image.IdGenerator;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

public final class TokenGenerator {
    public final SecureRandom random;
    public final SessionPreferences sharedPrefsStorage;
    public final IdGenerator uniqueable;

    public TokenGenerator(SessionPreferences sessionPreferences, IdGenerator idGenerator) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(idGenerator, "uniqueable");
        this.sharedPrefsStorage = sessionPreferences;
        this.uniqueable = idGenerator;
        this.random = new SecureRandom();
    }
}
