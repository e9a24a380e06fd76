package app.news;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.content.PageDetails;
import app.model.Sender;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the sender sources of a blog article's details into its navigation mediator, the way
 * the wiki article's page and community sources do: kind 0 the stored page, kind 3 the stored
 * community of the same sender id; whichever emitted last wins. The mediator holds the article's
 * sender (its header reads avatar, name and type), so each value is handed on as a [Sender].
 */
public final class PageSourceLambda implements Function1 {
    public final int kind;
    public final MediatorLiveData mediator;
    public final ViewModel viewModel;

    public PageSourceLambda(int kind, MediatorLiveData mediator, ViewModel viewModel) {
        this.kind = kind;
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        this.mediator.setValue(kind == 0 ? sender((PageDetails) value) : sender((Community) value));
        return Unit.INSTANCE;
    }

    private static Sender sender(PageDetails details) {
        if (details == null) return null;
        Page page = details.getItem();
        return new Sender(page.pageId, page.slug == null ? "" : page.slug, page.created == null ? 0L : page.created,
                page.modified == null ? 0L : page.modified, page.displayName, page.displayNameInitials, page.color,
                page.pageIsPublic, page.imageUrls == null ? ImageUrls.EMPTY : page.imageUrls, page.typeName, null);
    }

    private static Sender sender(Community community) {
        if (community == null) return null;
        return new Sender(community.id, community.slug == null ? "" : community.slug, community.created == null ? 0L : community.created,
                community.modified == null ? 0L : community.modified, community.displayName, community.displayNameInitials,
                community.color, community.communityIsPublic, community.imageUrls == null ? ImageUrls.EMPTY : community.imageUrls,
                community.typeName, null);
    }
}
