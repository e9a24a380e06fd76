/*
 * Handles taps on a wiki article widget: action 0 opens the article in its wiki app, and any other
 * action opens the article's sender. Both paths navigate only when every needed piece of target
 * data is present; otherwise the click is dropped without any feedback.
 */
package app.widget;

import android.view.View;

import app.actions2.IntentNavigator;
import app.model.Sender;

import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleClickListener implements View.OnClickListener {
    /**
     * WikiArticleViewHolder sets 0 on the card container and 1 on the author line.
     */
    public final int action;
    public final WikiArticleWidget wikiArticle;
    public final WikiArticleViewHolder viewHolder;

    public WikiArticleClickListener(WikiArticleWidget wikiArticleWidget, WikiArticleViewHolder wikiArticleViewHolder, int action) {
        this.action = action;
        this.wikiArticle = wikiArticleWidget;
        this.viewHolder = wikiArticleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        WikiArticleViewHolder wikiArticleViewHolder = this.viewHolder;
        WikiArticleWidget wikiArticleWidget = this.wikiArticle;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(wikiArticleWidget, "$wikiArticle");
                    Intrinsics.checkNotNullParameter(wikiArticleViewHolder, "this$0");
                    // Opening the wiki app needs an article target, its params, an app id and a
                    // sender id, and a null at any level ends the click. For example, a present
                    // target with null params returns without navigating.
                    ArticleTarget articleTarget = wikiArticleWidget.getArticleTarget();
                    if (articleTarget != null) {
                        ArticleParams articleParams = articleTarget.params;
                        if (articleParams != null) {
                            String appId = articleParams.appId;
                            if (appId != null) {
                                String senderId = articleParams.senderId;
                                if (senderId != null) {
                                    wikiArticleViewHolder.navigator.openWikiApp(wikiArticleWidget.getArticleId(), appId, senderId);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(wikiArticleWidget, "$wikiArticle");
                    Intrinsics.checkNotNullParameter(wikiArticleViewHolder, "this$0");
                    // The sender branch needs a sender target whose params hold both an id and a
                    // slug.
                    ArticleTarget senderTarget = wikiArticleWidget.getSenderTarget();
                    if (senderTarget != null) {
                        ArticleParams params = senderTarget.params;
                        if (params != null) {
                            String id = params.id;
                            if (id != null) {
                                String slug = params.slug;
                                if (slug != null) {
                                    // The sender is Sender.EMPTY copied with the id, the slug and
                                    // the target's name. getSenderTarget is called a second time
                                    // here to read the name, after the earlier non-null check on
                                    // its first result.
                                    wikiArticleViewHolder.navigator.openSender(Sender.EMPTY.copy(id, slug, 0L, 0L, null, null, null, false, Sender.EMPTY.imageUrls, wikiArticleWidget.getSenderTarget().name, null));
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
