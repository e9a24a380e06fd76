package app.news;

import android.content.Context;

import app.attachments.ui.ViewExtensionsKt;
import app.model.News;
import kotlinsupport.KotlinIntrinsics;
import links.LinkFactory;
import logging.Logger3;
import moreoptions.MoreOptionItem;
import moreoptions.ShareMoreOptionItem;
import timeline2.TimelineItemCallback;

/**
 * Callback for a blog article's more-options menu. Only the like slot does anything: it builds the
 * article's web link and copies it to the clipboard.
 */
public final class BlogPostShareListener implements TimelineItemCallback {
    public final News post;
    public final BlogArticleDetailsFragment fragment;

    public BlogPostShareListener(BlogArticleDetailsFragment fragment,
                                 News post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onCommentClicked(MoreOptionItem moreOptionItem) {
        KotlinIntrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public void onShareClicked(MoreOptionItem moreOptionItem) {
        KotlinIntrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public void onDeleteClicked(MoreOptionItem moreOptionItem) {
        KotlinIntrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public void onLikeClicked(MoreOptionItem moreOptionItem) {
        KotlinIntrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
        // Throws ClassCastException unless the item is a ShareMoreOptionItem.
        ShareMoreOptionItem shareItem = (ShareMoreOptionItem) moreOptionItem;
        LinkFactory linkFactory = fragment.getLinkFactory();
        // https://<host>/<senderType>/<senderId>/apps/blog/<appIdOrSlug>/view/<id>
        String siteSenderType = "https://" + linkFactory.environment.getHost() + "/" + post.senderType + "/"
                + post.senderId + "/apps/blog/" + post.appId + "/view/" + post.id;
        Logger3.tree.log("Blog post URL: ".concat(String.valueOf(siteSenderType)));
        Context context = fragment.getContext();
        // The fragment can be detached, so with no context nothing is copied.
        if (context != null)
            ViewExtensionsKt.copyToClipboard(context, siteSenderType);
    }

}
