/*
 * Timeline item callback for a blog article screen that acts on only one event. onLikeClicked
 * builds the article's web address from the session host and the post's sender type, sender id,
 * app id and post id. It logs that address and copies it to the clipboard. The comment, share and
 * delete callbacks only check their argument.
 */
package app.news;

import android.content.Context;

import app.attachments.ui.ViewExtensionsKt;
import app.model.News;
import kotlin.jvm.internal.Intrinsics;
import app.database.converter.SessionPreferences;
import app.logging.Logger;
import app.moreoptions.MoreOptionItem;
import app.moreoptions.ShareMoreOptionItem;
import timeline2.TimelineItemCallback;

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
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public void onShareClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public void onDeleteClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public void onLikeClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
        ShareMoreOptionItem shareItem = (ShareMoreOptionItem) moreOptionItem;
        // The host comes from the navigator's session preferences, so the address follows the
        // current session's server.
        SessionPreferences environment = fragment.getIntentNavigator().sharedPrefsStorage;
        // https://<host>/<senderType>/<senderId>/apps/blog/<appIdOrSlug>/view/<id>
        String siteSenderType = "https://" + environment.getHost() + "/" + post.senderType + "/"
                + post.getSenderId() + "/apps/blog/" + post.appId + "/view/" + post.getId();
        Logger.instance.log("Blog post URL: ".concat(String.valueOf(siteSenderType)));
        Context context = fragment.getContext();
        // getContext returns null once the fragment is detached. In that case nothing is copied,
        // though the address has already been logged.
        if (context != null)
            ViewExtensionsKt.copyToClipboard(context, siteSenderType);
    }

}
