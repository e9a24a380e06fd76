package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the API interface, checked non-null at construction.
 */
public final class CoyoApiHolder {
    public final CoyoApiInterface coyoApiInterface;

    public CoyoApiHolder(CoyoApiInterface coyoApiInterface) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
        this.coyoApiInterface = coyoApiInterface;
    }

    public final CoyoApiInterface getApi() {
        return coyoApiInterface;
    }
}
