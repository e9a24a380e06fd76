/*
 * Error callback for the logout flow: the throwable is ignored, and only when cleanUpOnError is
 * set does it run a local logout, with wipeLocalData passed through. It always returns Unit.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutErrorHandler extends Lambda implements Function1 {
    public final boolean cleanUpOnError;
    public final LogoutManager logoutManager;
    public final boolean wipeLocalData;

    public LogoutErrorHandler(boolean cleanUpOnError, LogoutManager logoutManager, boolean wipeLocalData) {
        super(1);
        this.cleanUpOnError = cleanUpOnError;
        this.logoutManager = logoutManager;
        this.wipeLocalData = wipeLocalData;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        if (cleanUpOnError) {
            // Mask 1 forces showNotification to false; wipeLocalData keeps its value because bit 2
            // is clear.
            LogoutManager.performLogoutWithDefaults(logoutManager, false, wipeLocalData, 1);
        }
        return Unit.INSTANCE;
    }
}
