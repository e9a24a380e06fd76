package app.installreferrer;

import android.os.Binder;

/**
 * Binder base class for the install-referrer service interface.
 */
public abstract class InstallReferrerStub extends Binder implements InstallReferrerService {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
