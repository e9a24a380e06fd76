/*
 * Callback for the more-options menu of a wiki article shown in WikiDetailFragment. Only sharing
 * does any work: it builds a web link to the article from the stored domain, the app response's
 * sender type, sender slug and slug, and the article id, then logs it and copies it to the
 * clipboard. The comment, delete and like handlers only check their argument for null.
 */
package app.wiki;

import android.content.Context;

import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.actions2.IntentNavigator;
import app.attachments.ui.ViewExtensionsKt;
import app.di.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import app.moreoptions.MoreOptionItem;
import app.moreoptions.ShareMoreOptionItem;
import timeline2.TimelineItemCallback;

public final class WikiShareListener implements TimelineItemCallback {
    public final WikiDetailFragment fragment;
    public final WikiArticle article;
    public final AppResponse response;

    public WikiShareListener(WikiDetailFragment wikiDetailFragment, AppResponse appResponse, WikiArticle wikiArticle) {
        this.fragment = wikiDetailFragment;
        this.response = appResponse;
        this.article = wikiArticle;
    }

    @Override
    public final void onCommentClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public final void onDeleteClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public final void onLikeClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
    }

    @Override
    public final void onShareClicked(MoreOptionItem moreOptionItem) {
        Intrinsics.checkNotNullParameter(moreOptionItem, "moreOptionItem");
        // The item is cast although only the link is used; any other MoreOptionItem type throws
        // ClassCastException here.
        ShareMoreOptionItem shareMoreOptionItem = (ShareMoreOptionItem) moreOptionItem;
        WikiDetailFragment wikiDetailFragment = this.fragment;
        IntentNavigator intentNavigator = wikiDetailFragment.getIntentNavigator();
        AppResponse appResponse = this.response;
        String senderType = appResponse.getSenderType();
        String senderSlug = appResponse.getSenderSlug();
        String slug = appResponse.getSlug();
        String id = this.article.getId();
        // Path order: domain, sender type with an s appended, sender slug, the wiki app segment,
        // the app slug, the list view segment and the article id; for example, sender type group
        // yields the segment groups.
        StringBuilder sb = new StringBuilder("https://");
        sb.append(intentNavigator.sharedPrefsStorage.getDomain());
        sb.append("/");
        sb.append(senderType);
        sb.append("s/");
        FormatUtils.appendAll(sb, senderSlug, "/apps/wiki/", slug, "/list/view/");
        sb.append(id);
        String sb2 = sb.toString();
        Logger.tree.log("Wiki article URL: " + sb2);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // share is tapped.
        Context requireContext = wikiDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ViewExtensionsKt.copyToClipboard(requireContext, sb2);
    }
}
