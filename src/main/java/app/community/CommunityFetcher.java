/*
 * Fetches community data through the injected API client and a DAO taken from the in-memory
 * database, wrapping each request in the error handling inherited from SafeRequestHandler.
 * refreshCommunities is a suspend-style method. It either returns early, when loading is set and
 * the cache is not ignored, or delegates to safeCallThen and passes a suspension marker back
 * unchanged. The loading flag is read here but never set in this class.
 */
package app.community;

import app.error.ErrorHandler;
import app.persistence.dao.FileDetailsDao;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunityFetcher extends SafeRequestHandler {
    public final CoyoApiInterface apiInterface;
    @NotNull
    public final FileDetailsDao communityDao;
    public boolean loading;

    /**
     * Every argument is null-checked, so a null one throws before any field is assigned. The DAO
     * is obtained once per instance and reused.
     */
    public CommunityFetcher(@NotNull CoyoApiInterface apiInterface, @NotNull CoyoMemoryDatabase database, @NotNull ErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.apiInterface = apiInterface;
        this.communityDao = database.fileDetailsDao();
    }

    @Nullable
    public final Object refreshCommunities(@NotNull String id, @NotNull String path, int page, boolean ignoreCache, @Nullable Continuation<? super Unit> continuation) {
        // A refresh already in progress is only overridden when the cache is ignored
        if (this.loading && !ignoreCache) {
            return Unit.INSTANCE;
        }
        // Builds one block from safeCallBlock and one from loadCacheBefore, both from
        // DocumentsFoldersKt with the same id and path. It hands both to safeCallThen with
        // continuation.
        Object result = safeCallThen(DocumentsFoldersKt.safeCallBlock(this, id, page, path), DocumentsFoldersKt.loadCacheBefore(this, id, path, ignoreCache), continuation);
        // The suspension marker must reach the caller as is so the coroutine suspends; any other
        // result is dropped and Unit returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
