/*
 * Holds the API interface for other code to use; a null interface is rejected at construction by
 * Kotlin's parameter check.
 */
package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ApiService {
    public final CoyoApiInterface api;

    public ApiService(CoyoApiInterface apiInterface) {
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.api = apiInterface;
    }
}
