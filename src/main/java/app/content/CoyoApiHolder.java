/*
 * Wraps the API interface and starts share requests on it, handing this holder to ShareItemFlow.
 */
package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.community.Result;
import kotlinx.coroutines.flow.Flow;

public final class CoyoApiHolder {
    public final CoyoApiInterface coyoApiInterface;

    public CoyoApiHolder(CoyoApiInterface coyoApiInterface) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
        this.coyoApiInterface = coyoApiInterface;
    }

    public final CoyoApiInterface getApi() {
        return coyoApiInterface;
    }

    /** The share request of ShareItemFlow, on this holder's API; its results arrive as a flow. */
    public final Flow<Result> shareItem(String itemType, String itemId, String itemRef, List<String> targetIds, String spaceId) {
        // Each call builds a new ShareItemFlow; note that spaceId comes after the holder in its
        // constructor, unlike the order in this method's parameters.
        return new ShareItemFlow(itemType, itemId, itemRef, targetIds, this, spaceId).share();
    }
}
