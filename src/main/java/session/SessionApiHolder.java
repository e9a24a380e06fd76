/*
 * Holds the CoyoApiInterface given at construction and exposes it through the final api field.
 */
package session;

import android.webkit.CookieManager;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import app.database.converter.SessionPreferences;

public final class SessionApiHolder {

    public final CoyoApiInterface api;

    public SessionApiHolder(SessionPreferences sharedPrefsStorage,
            CookieManager cookieManager, CoyoApiInterface coyoApiInterface) {
        this.api = coyoApiInterface;
    }
}
