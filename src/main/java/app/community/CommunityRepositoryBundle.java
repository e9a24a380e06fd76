package app.community;

import app.content.PageRepository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the API, page repository and community repository together. The constructor rejects any
 * null argument.
 */
public final class CommunityRepositoryBundle {
    public final CoyoApiInterface coyoApi;
    public final CommunityRepository communityRepository;
    public final PageRepository pageRepository;

    public CommunityRepositoryBundle(CoyoApiInterface coyoApiInterface, PageRepository pageRepository, CommunityRepository communityRepository) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(pageRepository, "pageRepository");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        this.coyoApi = coyoApiInterface;
        this.pageRepository = pageRepository;
        this.communityRepository = communityRepository;
    }
}
