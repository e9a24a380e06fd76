package app.community;

import app.content.PageRepository;

import app.search.ui.SearchableItem;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.Category;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;

import java.util.ArrayList;
import java.util.List;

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
    /** Stored communities named like the pattern; with category ids given, only those in one of them. */
    public List<SearchableItem> searchCommunitiesByName(String namePattern, List<String> categoryIds) {
        List<SearchableItem> items = new ArrayList<>();
        for (Community community : communityRepository.searchCommunitiesByName(namePattern)) {
            if (inCategories(community.categories, categoryIds)) {
                items.add(new SearchableItem(community));
            }
        }
        return items;
    }

    /** Stored pages titled like the pattern; with category ids given, only those in one of them. */
    public List<SearchableItem> searchPagesByTitle(String titlePattern, List<String> categoryIds) {
        List<SearchableItem> items = new ArrayList<>();
        for (Page page : pageRepository.searchPagesByTitle(titlePattern)) {
            if (inCategories(page.categories, categoryIds)) {
                items.add(new SearchableItem(page));
            }
        }
        return items;
    }

    /** The search reads the stored communities and pages in place and keeps no copy, so nothing is left to clear. */
    public void nukeSearchResults() {
    }

    private static boolean inCategories(List<Category> categories, List<String> categoryIds) {
        if (categoryIds == null || categoryIds.isEmpty()) {
            return true;
        }
        if (categories != null) {
            for (Category category : categories) {
                if (categoryIds.contains(category.getId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
