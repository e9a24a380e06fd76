package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of the logout flow (branch 3 of the first commit's LogoutCallbackAdapter, which
 * no file holds; written from LogoutManager.buildLogoutFlow): once the server ended the session,
 * the local logout runs, without the logged-out notice, wipeLocalData passed through, as
 * LogoutErrorHandler does after a failed call.
 */
public final class LogoutSuccessHandler extends Lambda implements Function1 {
    public final LogoutManager logoutManager;
    public final boolean wipeLocalData;

    public LogoutSuccessHandler(LogoutManager logoutManager, boolean wipeLocalData) {
        super(1);
        this.logoutManager = logoutManager;
        this.wipeLocalData = wipeLocalData;
    }

    @Override
    public final Object invoke(Object obj) {
        LogoutManager.performLogoutWithDefaults(logoutManager, false, wipeLocalData, 1);
        return Unit.INSTANCE;
    }
}
