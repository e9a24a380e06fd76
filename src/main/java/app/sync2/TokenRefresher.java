/*
 * Refreshes the session's access token through the onboarding API and writes the new tokens back
 * to the session preferences. A caller whose token has already been replaced skips the network
 * call.
 */
package app.sync2;

import app.database.converter.SessionPreferences;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.TokenResponse;
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Response;

import java.io.IOException;

public final class TokenRefresher {

    public final SessionPreferences sharedPrefs;
    public final OnboardApiInterface onboardApi;

    public TokenRefresher(
            OnboardApiInterface onboardApiInterface,
            SessionPreferences sharedPrefsStorage
    ) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
        this.sharedPrefs = sharedPrefsStorage;
        this.onboardApi = onboardApiInterface;
    }

    public final TokenRefreshResult refreshToken(String token) throws TokenRefreshFailedException, IOException {
        Intrinsics.checkNotNullParameter(token, "token");

        // The preferences lock is held across the network call, so concurrent callers wait. After
        // a successful refresh, a waiting caller finds the stored token changed and returns
        // without a request.
        synchronized (this.sharedPrefs) {
            String currentToken = this.sharedPrefs.getAccessToken();
            if (!StringsKt.isBlank(currentToken) && Intrinsics.areEqual(currentToken, token)) {
                final Response respone = requestTokenRefresh();
                // Status class comes from integer division: 401 gives 4, 204 gives 2 and 503 gives
                // 5.
                final int statusCodeClass = respone.code() / 100;
                // Any 4xx clears the stored session before throwing the shared
                // TokenRefreshFailedException.
                if (statusCodeClass == 4) {
                    sharedPrefs.clearSession();
                    throw TokenRefreshFailedException.INSTANCE;
                } else if (statusCodeClass == 2) {
                    return DefaultViewModelHolder.INSTANCE;
                } else {
                    // Other classes, such as 3xx or 5xx, return RefreshErrorResult and leave the
                    // stored tokens unchanged.
                    Intrinsics.checkNotNull(respone);
                    return new RefreshErrorResult();
                }
            } else {
                return DefaultViewModelHolder.INSTANCE;
            }
        }
    }

    public final Response requestTokenRefresh() throws IOException {
        SessionPreferences prefs = this.sharedPrefs;
        String value = prefs.rxPreferences.getString("refresh_token", "").get();
        // execute() runs the Retrofit call synchronously on the calling thread and throws
        // IOException on network failure.
        Response tokenResponse = (Response) onboardApi.refreshToken("refresh_token", value).execute();
        // Only code 200 with a non-null body writes the new access and refresh tokens.
        if (tokenResponse.code() == 200) {
            Object body = tokenResponse.body();
            if (body != null) {
                TokenResponse response = (TokenResponse) body;
                prefs.setAccessToken(response.getAccess_token());
                prefs.setRefreshToken(response.getRefresh_token());
            }
        }
        return tokenResponse;
    }

}
