/*
 * Abstract binder base for the install referrer service interface; TRANSACTION_CODE is fixed at 0.
 */
package app.installreferrer;

import android.os.Binder;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public abstract class InstallReferrerStub extends Binder implements IGetInstallReferrerService {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
