/*
 * Callback whose variant decides what a login-related result writes into the owner's session
 * preferences: a CSRF token taken from a response body, the logged-in flag together with access
 * and refresh tokens, or the logged-in flag alone.
 */
package app.content;

import app.database.converter.SessionPreferences;
import com.quaranix.messenger.android.io.model.receive.CsrfResponse;
import com.quaranix.messenger.android.io.model.receive.TokenResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final int variant;
    public final BackendVersionChecker owner;

    public LoginResultHandler(BackendVersionChecker backendVersionChecker, int i) {
        super(1);
        this.variant = i;
        this.owner = backendVersionChecker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Response apiResponse = (Response) obj;
                SessionPreferences preferences = this.owner.sharedPrefsStorage;
                Object obj2 = apiResponse.body();
                // A response with a null body throws NullPointerException here, before any
                // preference is changed.
                Intrinsics.checkNotNull(obj2);
                preferences.setCsrfToken(((CsrfResponse) obj2).getToken());
                return Unit.INSTANCE;
            case 1:
                TokenResponse tokenResponse = (TokenResponse) obj;
                // The logged-in flag is set first, then both tokens are taken from the same
                // response object.
                this.owner.sharedPrefsStorage.setLoggedIn(true);
                String access_token = tokenResponse.getAccess_token();
                SessionPreferences preferences2 = this.owner.sharedPrefsStorage;
                preferences2.setAccessToken(access_token);
                preferences2.setRefreshToken(tokenResponse.getRefresh_token());
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 only marks the session logged in; no token is stored.
            default:
                this.owner.sharedPrefsStorage.setLoggedIn(true);
                return Unit.INSTANCE;
        }
    }
}
