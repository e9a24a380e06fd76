package app.feed;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import a8.t_2;
import app.community.CommunityMarker;
import v7.k4_2;

/**
 * Holds the API interface and one paging configuration shared by the searches it serves.
 */
public final class CoyoFeedRepository implements CommunityMarker {
    public final CoyoApiInterface coyoApiInterface;
    public final t_2 pageConfig;

    public CoyoFeedRepository(CoyoApiInterface coyoApiInterface) {
        this.coyoApiInterface = coyoApiInterface;
        // The page configuration is built once here and stays fixed for this repository.
        k4_2 configBuilder = new k4_2();
        configBuilder.d = false;
        configBuilder.b(10);
        this.pageConfig = configBuilder.a();
    }
}
